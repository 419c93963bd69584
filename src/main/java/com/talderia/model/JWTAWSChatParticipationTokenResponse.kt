/*
 * Holds decoded token claims; every field has a default, so absent keys decode, with attributes
 * becoming an empty Attributes().
 */
package com.talderia.model

import kotlinx.serialization.Serializable

@Serializable
data class JWTAWSChatParticipationTokenResponse(

    var iat: Int? = null,
    var exp: Int? = null,
    var attributes: Attributes? = Attributes(),
    var sub: String? = null
)
