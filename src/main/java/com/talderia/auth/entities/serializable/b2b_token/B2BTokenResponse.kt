/*
 * Gson maps the JSON keys token_type and access_token onto camelCase properties, which stay null
 * when a key is absent.
 */
package com.talderia.auth.entities.serializable.b2b_token

import com.google.gson.annotations.SerializedName

data class B2BTokenResponse(
    @SerializedName("token_type")
    var tokenType: String? = null,
    @SerializedName("access_token")
    var accessToken: String? = null
)
