package com.talderia.paymentandbillings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talderia.model.activityViewModelFactory

class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * Looked up on each invoke, not cached, so every call asks the fragment again.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.activityViewModelFactory("requireActivity().defaultViewModelProviderFactory")
    }
}
