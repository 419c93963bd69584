/*
 * Gson-mapped identification text paired with its type code; either may be null.
 */
package com.talderia.model.member_events.search.request

import com.google.gson.annotations.SerializedName

/**
 * PostMemberEventsRequest lists entries of this type.
 */
data class MemberPartyIdentification(
    @SerializedName("identificationText")
    var identificationText: String? = null,
    @SerializedName("identificationTypeCode")
    var identificationTypeCode: String? = null
)
