/*
 * Returns the ViewModelStore of the lazily held owner. Reading value resolves the owner on the
 * first call, and later calls reuse it.
 */
package com.talderia.ui.claims.claim_submission

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ClaimsSubmissionUploadImageFragmentViewModelsDefault3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
