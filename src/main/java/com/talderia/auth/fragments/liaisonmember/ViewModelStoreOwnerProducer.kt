/*
 * Casts the producer's result to ViewModelStoreOwner; any other type throws ClassCastException.
 */
package com.talderia.auth.fragments.liaisonmember

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
