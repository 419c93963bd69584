/*
 * Returns the ViewModelStore of the lazily supplied owner, so the first call creates the owner
 * through the Lazy.
 */
package com.talderia.paymentandbillings.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
