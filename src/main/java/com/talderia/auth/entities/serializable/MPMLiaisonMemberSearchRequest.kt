package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName

/**
 * Member-liaison search: one criterion is filled (user id, member id, subscriber SSN, or first
 * name + last name + date of birth) and the others are sent empty.
 */
data class MPMLiaisonMemberSearchRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("memberId") val memberId: String,
    @SerializedName("subscriberSSN") val subscriberSSN: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("dob") val dob: String,
)
