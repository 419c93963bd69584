package com.talderia.paymentandbillings.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] returned by the given producer.
 */
class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Delegates on each call without caching, so the result is whatever the producer returns
        // then.
        return ownerProducer.invoke()
    }
}
