/*
 * Holds a remembered username, which is null when none is given.
 */
package com.talderia.auth.entities.serializable

internal data class MPMAuthLoginRememberedUser(
    val username: String? = null
)
