/*
 * Pairs a list of attachment strings with their metadata for one submission.
 */
package com.talderia.model

data class ClaimsSubmissionArray(
        val attachments: List<String>,
        val metaData: MetaData)
