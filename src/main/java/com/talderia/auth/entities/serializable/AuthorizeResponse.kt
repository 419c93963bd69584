package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName

/**
 * Authorization code handed back when a login flow completes.
 */
data class AuthorizeResponse(
    @SerializedName("code")
    val code: String? = null
)
