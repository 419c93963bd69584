/*
 * Carries a single field, the address type, as a non-null string.
 */
package com.talderia.model.auth_refer

data class ToProviderAddress(
    val addressType: String
)
