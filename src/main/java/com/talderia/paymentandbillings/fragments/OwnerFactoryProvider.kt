/*
 * Picks the ViewModel factory for a lazily supplied owner: the owner's default factory when it has
 * one, otherwise the fragment's own default factory. Reading owner.value here creates the owner if
 * it does not yet exist.
 */
package com.talderia.paymentandbillings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val defaultOwner = owner.value

        val factory: ViewModelProvider.Factory? =
            if (defaultOwner is HasDefaultViewModelProviderFactory) {
                defaultOwner.defaultViewModelProviderFactory
            } else {
                null
            }

        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
