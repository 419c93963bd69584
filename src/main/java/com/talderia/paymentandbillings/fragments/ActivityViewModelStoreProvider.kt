/*
 * Returns, on each call, the ViewModelStore from activityViewModelStore() for the wrapped
 * fragment, so the lookup waits until needed.
 */
package com.talderia.paymentandbillings.fragments

import androidx.fragment.app.Fragment
import com.talderia.model.activityViewModelStore

class ActivityViewModelStoreProvider(private val thisActivityViewModels: Fragment)
    : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return thisActivityViewModels.activityViewModelStore()
    }
}
