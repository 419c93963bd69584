/*
 * Builds the NavDirections that leave the upload screen. One action takes no arguments and goes to
 * the error destination. The other goes to the success destination and carries four strings. The
 * constructor is private, so only the companion factories are used.
 */
package com.talderia.ui.claims.claim_submission

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talderia.R

class ClaimsSubmissionUploadImageFragmentDirections private constructor() {
    data class ActionClaimsSubmissionSuccess(
        val documentTrackingNumber: String,
        val createdDate: String,
        val totalImageSize: String,
        val totalImageCount:String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_claims_submission_success

        /**
         * A new Bundle is built on each read. The keys repeat the property names exactly, so any
         * reader of this bundle must use the same strings.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("documentTrackingNumber", this.documentTrackingNumber)
                result.putString("createdDate", this.createdDate)
                result.putString("totalImageSize", this.totalImageSize)
                result.putString("totalImageCount", this.totalImageCount)
                return result
            }
    }

    companion object {
        fun actionClaimsSubmissionError(): NavDirections =
            ActionOnlyNavDirections(R.id.action_claims_submission_error)

        /**
         * Returns the data class typed as plain NavDirections, so callers only see actionId and
         * arguments.
         */
        fun actionClaimsSubmissionSuccess(
            documentTrackingNumber: String,
            createdDate: String,
            totalImageSize: String,
            totalImageCount:String,
        ): NavDirections =
            ClaimsSubmissionUploadImageFragmentDirections.ActionClaimsSubmissionSuccess(documentTrackingNumber,
                createdDate,totalImageSize,totalImageCount)

    }
}
