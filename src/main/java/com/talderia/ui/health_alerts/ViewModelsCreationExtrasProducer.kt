/*
 * Supplies ViewModel creation extras in order of preference. It uses the caller's producer result
 * first, then the owner's default extras, and CreationExtras.Empty when neither gives a value.
 */
package com.talderia.ui.health_alerts

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value forces the lazy owner to be created here.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: run { CreationExtras.Empty }
    }
}
