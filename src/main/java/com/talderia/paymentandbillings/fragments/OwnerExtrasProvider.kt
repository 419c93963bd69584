/*
 * Resolves creation extras for a ViewModel whose owner is supplied lazily. A caller's producer
 * wins when it returns a value, and the lazy owner is only read otherwise. That owner's default
 * extras are then used, and an owner without a default factory yields CreationExtras.Empty.
 */
package com.talderia.paymentandbillings.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val producedExtras = extrasProducer?.invoke()
        if (producedExtras != null) {
            return producedExtras
        }

        val defaultOwner = owner.value

        return if (defaultOwner is HasDefaultViewModelProviderFactory) {
            defaultOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
