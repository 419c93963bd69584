/*
 * Serializable response carrying one optional description, null when the JSON key is absent.
 */
package com.talderia.model.soppdf

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PdfGenerationResponse(
    @SerialName("description")
    var description: String? = null,
) {}
