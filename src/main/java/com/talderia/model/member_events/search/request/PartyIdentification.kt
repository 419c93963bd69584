/*
 * Identification text and type code under Gson keys; both nullable with null defaults.
 */
package com.talderia.model.member_events.search.request

import com.google.gson.annotations.SerializedName

/**
 * PostMemberEventsRequest uses MemberPartyIdentification, not this type.
 */
data class PartyIdentification(
    @SerializedName("identificationText")
    var identificationText: String? = null,
    @SerializedName("identificationTypeCode")
    var identificationTypeCode: String? = null
)
