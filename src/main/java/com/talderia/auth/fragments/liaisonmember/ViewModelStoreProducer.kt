/*
 * Returns the ViewModelStore of the lazily held owner; the first call resolves that owner.
 */
package com.talderia.auth.fragments.liaisonmember

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
