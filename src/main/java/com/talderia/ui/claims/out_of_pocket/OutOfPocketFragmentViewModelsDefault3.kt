/*
 * Returns the view model store of the lazily resolved owner.
 */
package com.talderia.ui.claims.out_of_pocket

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OutOfPocketFragmentViewModelsDefault3(private val ownerDelegate: Lazy<out ViewModelStoreOwner?>) :
        Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading value resolves the lazy owner, and !! throws NullPointerException if it is null.
        return this.ownerDelegate.value!!.viewModelStore;
    }
}
