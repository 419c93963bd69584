package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName

/**
 * One member found by a member-liaison search.
 */
data class MemberDetail(
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("memberId")
    val memberId: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("dob")
    val dob: String? = null
)
