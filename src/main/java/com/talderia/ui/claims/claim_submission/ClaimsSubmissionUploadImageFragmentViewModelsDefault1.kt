/*
 * Returns the Fragment it was built with, the same instance on every call.
 */
package com.talderia.ui.claims.claim_submission

import androidx.fragment.app.Fragment

internal class ClaimsSubmissionUploadImageFragmentViewModelsDefault1(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModels
}
