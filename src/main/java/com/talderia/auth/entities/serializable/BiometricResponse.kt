package com.talderia.auth.entities.serializable

import kotlinx.serialization.Serializable

/**
 * Outcome of the last biometric prompt, kept in the data store cache.
 */
@Serializable
data class BiometricResponse(
    val isSuccess: Boolean = false,
    val error: String? = null
)
