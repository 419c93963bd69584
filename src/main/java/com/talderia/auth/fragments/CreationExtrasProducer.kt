/*
 * Supplies CreationExtras for ViewModel creation. A caller-supplied producer takes priority, and
 * the lazily resolved owner's defaults are the fallback.
 */
package com.talderia.auth.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(val extrasProducer: (() -> CreationExtras?)?,val ownerDelegate:Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls through to the owner. Owners without
        // default-factory support yield CreationExtras.Empty. Reading ownerDelegate.value resolves
        // the lazy owner.
        return extrasProducer?.invoke() ?: (ownerDelegate.value.let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty })
    }
}
