/*
 * Holds the client_id and client_secret body that getAuthToken posts.
 */
package com.talderia.token

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MPMTokenRequest(
    @SerialName("client_id") val clientId: String,
    @SerialName("client_secret") val clientSecret: String
)
