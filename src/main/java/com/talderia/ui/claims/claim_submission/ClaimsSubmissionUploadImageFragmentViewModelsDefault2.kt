/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. A result of any other
 * type throws ClassCastException.
 */
package com.talderia.ui.claims.claim_submission

import androidx.lifecycle.ViewModelStoreOwner

internal class ClaimsSubmissionUploadImageFragmentViewModelsDefault2(
    private val ownerProducer: () -> Any?
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
