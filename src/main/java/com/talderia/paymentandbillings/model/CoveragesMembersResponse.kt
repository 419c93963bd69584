/*
 * Serializable response with a subscriber's id, card, name and birth-date fields, plus a mutable
 * member list that may be null.
 */
package com.talderia.paymentandbillings.model

import kotlinx.serialization.Serializable

@Serializable
data class CoveragesMembersResponse(
    val subscriberId: String,
    val cardId: String,
    val firstName: String,
    val lastName: String,
    val dob: String,
    var members: List<Members>? = null
)
