/*
 * Gson-mapped user record with a nullable id and username, each null when absent.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("username")
    val username: String? = null
)
