/*
 * Supplies the ViewModelProvider.Factory to use. It takes the lazily resolved owner's default
 * factory when the owner has one, and the fragment's own default factory otherwise.
 */
package com.talderia.auth.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProducer(val fragment:Fragment,val ownerDelegate:Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value forces the lazy owner. An owner that is not
        // HasDefaultViewModelProviderFactory maps to null, which selects the fragment fallback.
        return (ownerDelegate.value.let {
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
        } ?: fragment.defaultViewModelProviderFactory)
    }
}
