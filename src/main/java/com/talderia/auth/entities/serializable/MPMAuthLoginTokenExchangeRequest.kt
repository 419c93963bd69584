/*
 * Token exchange request body whose properties Gson writes under the keys client_id, redirect_uri,
 * authcode, grant_type and client_secret.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName

/**
 * All five fields are non-null Strings, so each one must be given when the request is built.
 */
data class MPMAuthLoginTokenExchangeRequest(
    @SerializedName("client_id")
    val clientId: String,

    @SerializedName("redirect_uri")
    val redirectUri: String,

    @SerializedName("authcode")
    val authcode: String,

    @SerializedName("grant_type")
    val grantType: String,

    @SerializedName("client_secret")
    val clientSecret: String
)
