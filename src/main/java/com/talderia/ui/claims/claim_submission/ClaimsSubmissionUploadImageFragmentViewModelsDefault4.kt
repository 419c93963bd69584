/*
 * Chooses the CreationExtras in this order: the explicit producer's result when one is given;
 * otherwise the owner's default extras when it implements HasDefaultViewModelProviderFactory;
 * otherwise CreationExtras.Empty.
 */
package com.talderia.ui.claims.claim_submission

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ClaimsSubmissionUploadImageFragmentViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    /**
     * The lazy owner is touched only when extrasProducer is null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        val owner = ownerDelegate.value
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
