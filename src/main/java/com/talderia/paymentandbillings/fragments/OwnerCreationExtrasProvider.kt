/*
 * Supplies CreationExtras for building a ViewModel. It returns the producer's result when a
 * producer is given, otherwise the owner's default extras when the owner has a default factory,
 * and otherwise CreationExtras.Empty. The lazy owner is resolved only when no producer is given.
 */
package com.talderia.paymentandbillings.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
