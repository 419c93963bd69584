/*
 * Supplies CreationExtras for building a ViewModel: a given producer wins, else the lazily
 * resolved owner's default extras, else an empty set.
 */
package com.talderia.ui.claims.out_of_pocket.dental_shbp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when no producer was given, since the producer's own result
        // is never null.
        return extrasProducer?.invoke() ?: ownerDelegate
            .value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
