/*
 * Returns the owner's default view model factory when the owner provides one. Otherwise it returns
 * the fragment's own default factory.
 */
package com.talderia.ui.claims.out_of_pocket

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OutOfPocketFragmentViewModelsDefault5(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<out ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerDelegate.value resolves the lazy owner. An owner that is not a
     * HasDefaultViewModelProviderFactory makes the safe cast yield null, which selects the
     * fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory = (this.ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.thisViewModels.defaultViewModelProviderFactory
}
