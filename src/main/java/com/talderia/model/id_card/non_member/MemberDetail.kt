/*
 * Holds one member's details in thirteen required, non-null fields; dates stay plain strings, and
 * fullName is stored on its own rather than built from the name parts.
 */
package com.talderia.model.id_card.non_member

data class MemberDetail(
    val memberId: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val  subGroupName: String,
    val mainGroupNumber: String,
    val subGroupNumber: String,
    val coverageId: String,
    val effectiveDate: String,
    val terminationDate: String,
    val relationship: String,
    val productName: String,
    val horizonEmployeeIndicator: Boolean
)
