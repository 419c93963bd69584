/*
 * Holds one member record from a benefits search, with every field typed as a non-null String,
 * including the date of birth and the is-prefixed flags.
 */
package com.talderia.model.benifits_search

data class MembersResponse(
    val medicaidMemberXId: String,
    val medicaidId: String,
    val hnjhMemberId: String,
    val firstName: String,
    val middleName:String,
    val lastName: String,
    val dob: String,
    val ethnicity: String,
    val gender: String,
    val isABD: String,
    val isDDD: String,
    val isDYFS: String,
    val isVisionImpaired: String,
    val isHearingImpaired: String

)
