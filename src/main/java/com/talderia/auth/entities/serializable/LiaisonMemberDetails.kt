/*
 * Immutable value bundling the userId, memberId, name and dob strings.
 */
package com.talderia.auth.entities.serializable

data class LiaisonMemberDetails(
    val userId: String,
    val memberId: String,
    val name: String,
    val dob: String,
)
