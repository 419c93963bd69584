package com.talderia.paymentandbillings.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the producer returns anything that is not a
        // ViewModelStoreOwner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
