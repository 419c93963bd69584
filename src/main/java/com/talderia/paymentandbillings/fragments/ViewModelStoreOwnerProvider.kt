/*
 * Turns whatever ownerProducer returns into a ViewModelStoreOwner by casting it.
 */
package com.talderia.paymentandbillings.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any?)
    : () -> ViewModelStoreOwner {
    /**
     * A null or non-owner result makes this cast throw.
     */
    override fun invoke(): ViewModelStoreOwner { return ownerProducer.invoke() as ViewModelStoreOwner }
}
