/*
 * Chooses creation extras in order: the explicit producer's result, then the owner's default
 * extras, then CreationExtras.Empty.
 */
package com.talderia.ui.claims.out_of_pocket

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OutOfPocketFragmentViewModelsDefault4(private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<out ViewModelStoreOwner>) : Function0<CreationExtras> {
    /**
     * A null producer, or one that returns null, falls through. That forces the lazy owner.
     */
    override fun invoke(): CreationExtras = this.extrasProducer?.invoke() ?: (this.ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
