/*
 * Login request body carrying a username, password and remember-me flag, with the JSON keys Gson
 * uses set by SerializedName.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * rememberMe is false whenever the caller leaves it out.
 */
@Serializable
internal data class MPMAuthLoginRememberMe(
    @SerializedName("username")
    val userName: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("rememberMe")
    val rememberMe: Boolean = false
)
