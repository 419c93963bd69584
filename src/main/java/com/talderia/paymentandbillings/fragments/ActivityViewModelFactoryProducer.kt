/*
 * Each call looks the factory up again through activityViewModelFactory() on the held fragment, so
 * nothing is resolved when the producer is built.
 */
package com.talderia.paymentandbillings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talderia.model.activityViewModelFactory

/**
 * Supplies the hosting activity's default [ViewModelProvider.Factory].
 */
class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.activityViewModelFactory()
    }
}
