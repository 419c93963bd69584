/*
 * Supplies CreationExtras for building a ViewModel. It prefers the explicit producer when one is
 * given; otherwise it asks the lazily resolved owner for its default extras.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    /**
     * The producer returns non-null extras, so the owner is resolved only when no producer was
     * passed, and CreationExtras.Empty is the result if the owner has no defaults.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
