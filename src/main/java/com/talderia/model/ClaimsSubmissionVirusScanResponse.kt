/*
 * Pairs a document path with whether that document was found virus-free, serializable via
 * kotlinx.serialization.
 */
package com.talderia.model

import kotlinx.serialization.Serializable

@Serializable
data class ClaimsSubmissionVirusScanResponse(
    val isDocumentVirusFree: Boolean,
    val documentPath: String
)
