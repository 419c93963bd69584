/*
 * Chooses which ViewModelProvider.Factory to use, preferring the owner's default factory over the
 * Fragment's own.
 */
package com.talderia.ui.claims.claim_submission

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ClaimsSubmissionUploadImageFragmentViewModelsDefault5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // If the resolved owner is a plain ViewModelStoreOwner without a default factory, the safe
        // cast yields null, and the factory comes from thisViewModels instead.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
