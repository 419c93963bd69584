/*
 * Carries the settings for one PDF generation request as a serializable data class whose fields
 * are all mutable and optional.
 */
package com.talderia.model.id_card

import kotlinx.serialization.Serializable

/**
 * Any field missing from input takes its default, and temporaryProofOfCoverage alone starts as a
 * new instance instead of null.
 */
@Serializable
data class PDFGenerationRequest(
    var pdfGenerationFor: String? = null,
    var planName: String? = null,
    var organizationName: String? = null,
    var validFrom: String? = null,
    var validUntil: String? = null,
    var pdfLanguage: String? = null,
    var dsnpIndicator: Boolean? = null,
    var temporaryProofOfCoverage: TemporaryProofOfCoverage? = TemporaryProofOfCoverage()
)
