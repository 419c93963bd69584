/*
 * Supplies CreationExtras on demand, preferring the caller's producer over the wrapped fragment's
 * activity extras.
 */
package com.talderia.paymentandbillings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.talderia.model.activityCreationExtras

class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras?)?, private val thisActivityViewModels: Fragment)
    : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null extrasProducer, or one that returns null, falls back to activityCreationExtras().
        return extrasProducer?.invoke() ?: thisActivityViewModels.activityCreationExtras()
    }
}
