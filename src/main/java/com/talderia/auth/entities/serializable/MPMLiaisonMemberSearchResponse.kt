package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName

/**
 * Members a liaison search found.
 */
data class MPMLiaisonMemberSearchResponse(
    @SerializedName("memberDetails")
    val memberDetails: ArrayList<MemberDetail>? = null
)
