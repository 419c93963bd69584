/*
 * Identifies a user by member ID or subscriber ID, and both default to null.
 */
package com.talderia.model.telemedicine

data class UserDetailsRequest(
    val memberId: String? = null,
    val subscriberId:String? = null
)
