/*
 * Carries client_id, client_secret and grant_type for kotlinx.serialization, each nullable and
 * defaulting to null.
 */
package com.talderia.auth.entities.serializable.b2b_token

import kotlinx.serialization.Serializable

@Serializable
data class B2BTokenRequest(
    var client_id: String? = null,
    var client_secret: String? = null,
    var grant_type: String? = null
)
