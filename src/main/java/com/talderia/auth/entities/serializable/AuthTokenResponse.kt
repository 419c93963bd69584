package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName

/**
 * Token endpoint answer (authorization-code and refresh-token grants).
 */
data class AuthTokenResponse(
    @SerializedName("token_type")
    val token_type: String? = null,
    @SerializedName("access_token")
    val access_token: String? = null,
    @SerializedName("refresh_token")
    val refresh_token: String? = null,
    @SerializedName("expires_in")
    val expires_in: Long? = null
)
