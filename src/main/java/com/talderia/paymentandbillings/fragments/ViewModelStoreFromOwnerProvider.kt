/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on the first call and reusing it
 * afterwards.
 */
package com.talderia.paymentandbillings.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreFromOwnerProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>)
    : () -> ViewModelStore {
    override fun invoke(): ViewModelStore { return ownerDelegate.value.viewModelStore }
}
