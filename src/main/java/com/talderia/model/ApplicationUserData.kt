/*
 * Serializable user record whose fields all default to null except mtmAuditFlag, which must appear
 * in decoded input.
 */
package com.talderia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Decoding also fills memberId from the JSON key medicaidMemberXId.
 */
@Serializable
data class ApplicationUserData(
    val userId: String? = null,
    val subscriberId: String? = null,
    @JsonNames("medicaidMemberXId")
    val memberId: String? = null,
    val relationship: String? = null,
    val mtmAuditFlag: Boolean,
    val dsnpIndicator: Boolean? = null
)
