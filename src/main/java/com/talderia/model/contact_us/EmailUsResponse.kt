/*
 * Models a serializable status reply; both fields default to null when absent.
 */
package com.talderia.model.contact_us

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailUsResponse(
    val status: String? = null,
    @SerialName("status_message") val statusMessage: String? = null
)
