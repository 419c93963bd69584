/*
 * Carries the token-refresh request fields. Gson writes them under the SerializedName keys, such
 * as client_id and refreshcode, rather than the Kotlin property names.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName

data class MPMAuthLoginRefreshTokenRequest(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("redirect_uri")
    val redirectUri: String,
    @SerializedName("refreshcode")
    val refreshcode: String,
    @SerializedName("grant_type")
    val grantType: String,
    @SerializedName("client_secret")
    val clientSecret: String,
)
