/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner, throwing ClassCastException
 * when it is not one.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("UNCHECKED_CAST")
class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
