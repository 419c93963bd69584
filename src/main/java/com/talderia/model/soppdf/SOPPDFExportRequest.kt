/*
 * Serializable wrapper around one mutable PdfGenerationRequest, which may be null and otherwise
 * defaults to a new default-constructed instance.
 */
package com.talderia.model.soppdf

import kotlinx.serialization.Serializable

@Serializable
data class SOPPDFExportRequest(
    var pdfGenerationRequest: PdfGenerationRequest? = PdfGenerationRequest()
)
