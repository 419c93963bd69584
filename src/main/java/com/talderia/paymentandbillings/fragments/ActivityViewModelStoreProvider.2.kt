package com.talderia.paymentandbillings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.talderia.model.activityViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    /**
     * Resolved on every call rather than captured when the provider is built.
     */
    override fun invoke(): ViewModelStore {
        return fragment.activityViewModelStore("requireActivity().viewModelStore")
    }
}
