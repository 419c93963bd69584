/*
 * Wraps an owner-producing function and calls it afresh on every invocation, returning whatever
 * owner it gives.
 */
package com.talderia.paymentandbillings.fragments

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
