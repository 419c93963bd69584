/*
 * Wraps one claim number as a single non-null string.
 */
package com.talderia.model.auth_refer

data class ClaimIdentifier(
    val claimNumber: String
)
