/*
 * Defers the ViewModelProvider.Factory lookup until invoked, then returns whatever
 * activityViewModelFactory() gives for the wrapped fragment at that moment.
 */
package com.talderia.paymentandbillings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talderia.model.activityViewModelFactory

class ActivityViewModelFactoryProvider(private val thisActivityViewModels: Fragment)
    : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.activityViewModelFactory()
    }
}
