/*
 * Serializable payload whose JSON key allow_login_with_biometrics maps to allowLoginWithBio.
 */
package com.talderia.configuration.entities.serializables

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoginWithBiometricStatus(
    @SerialName("allow_login_with_biometrics") val allowLoginWithBio: Boolean
)
