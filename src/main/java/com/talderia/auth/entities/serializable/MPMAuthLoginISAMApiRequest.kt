/*
 * Gson request body for a login call, mapping each property to an explicit JSON key.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName

data class MPMAuthLoginISAMApiRequest(
    @SerializedName("username")
    val userName: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("loginType")
    val loginType: String
)
