/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup. It uses the lazily resolved owner's
 * own default factory when the owner offers one, and the fragment's default factory otherwise.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelProviderFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    /**
     * Reading ownerDelegate.value runs the owner lookup on the first call, and later calls reuse
     * that same owner.
     */
    override fun invoke(): ViewModelProvider.Factory = ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
        else fragment.defaultViewModelProviderFactory
    }
}
