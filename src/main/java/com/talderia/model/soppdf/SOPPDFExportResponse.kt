/*
 * Serializable wrapper around one mutable PdfGenerationResponse, which may be null and otherwise
 * defaults to a new default-constructed instance.
 */
package com.talderia.model.soppdf

import kotlinx.serialization.Serializable

@Serializable
data class SOPPDFExportResponse(
    var pdfGenerationResponse: PdfGenerationResponse? = PdfGenerationResponse()
)
