/*
 * Returns the lazily resolved owner's ViewModelStore, forcing the owner lookup on the first
 * invoke.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
