/*
 * Resolves creation extras through three fallbacks. A non-null producer result wins, then the
 * defaults of an owner implementing HasDefaultViewModelProviderFactory, then CreationExtras.Empty.
 */
package com.talderia.ui.health_alerts

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsDefaultCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reaching the owner branch initializes the lazy owner.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: run { CreationExtras.Empty }
    }
}
