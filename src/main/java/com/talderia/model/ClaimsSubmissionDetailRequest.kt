/*
 * Wraps a list of submission entries, each pairing attachments with metadata.
 */
package com.talderia.model

data class ClaimsSubmissionDetailRequest(
        val claimSubmissionDetailArray: List<ClaimsSubmissionArray>
)
