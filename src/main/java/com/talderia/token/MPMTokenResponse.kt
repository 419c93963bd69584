/*
 * Holds a client token and builds its header value: the bearer prefix, a space, then the token.
 */
package com.talderia.token

import com.talderia.utils.Constants
import kotlinx.serialization.Serializable

/**
 * @property token client token
 */
@Serializable
data class MPMTokenResponse(val token: String) {
    val bearer: String
        get() = Constants.AUTHORIZATION_BEARER_PREFIX + " " + token
}
