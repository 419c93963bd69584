package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MPMAuthLoginTokenExchangeResponse(

    /**
     * Indicates the token type of the response
     */
    @SerializedName("token_type")
    val tokenType: String,

    /**
     * Indicates the access token provided in the response
     */
    @SerializedName("token")
    var token: String,

    /**
     * Indicates the refresh token provided in the response
     */
    @SerializedName("refresh_token")
    val refreshToken: String,

    /**
     * Indicates the refresh token expiry timestamp as a string
     */
    @SerializedName("refresh_token_expires_at")
    val refreshTokenExpiresAt: String,

    /**
     * Indicates the current time, 0 when not set
     */
    @SerializedName("currentTime")
    var currentTime: Long = 0)
