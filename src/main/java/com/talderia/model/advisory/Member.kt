/*
 * Wraps a single nullable member id, defaulting to null when none is given.
 */
package com.talderia.model.advisory

data class Member(
    val memberId: String? = null
)
