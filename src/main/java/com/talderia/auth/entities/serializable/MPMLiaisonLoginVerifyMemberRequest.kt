package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Request model class for MPM Login(Liaison) for Verify member endpoint
 */
@Serializable
data class MPMLiaisonLoginVerifyMemberRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("memberId") val memberId: String,
    @SerializedName("name") val name: String,
    @SerializedName("dob") val dob: String,
)
