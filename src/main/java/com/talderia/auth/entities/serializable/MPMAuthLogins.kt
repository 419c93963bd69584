/*
 * Wraps the list read from the JSON key "logins" for kotlinx serialization.
 */
package com.talderia.auth.entities.serializable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class MPMAuthLogins(
    @SerialName("logins")
    val loginData: List<MPMAuthLoginData>
)
