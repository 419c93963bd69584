/*
 * Groups party identification and event metadata lists with four required strings into one
 * Gson-mapped body.
 */
package com.talderia.model.member_events.search.request

import com.google.gson.annotations.SerializedName

/**
 * Both lists start empty; the four non-null strings have no default, so they must be given at
 * construction.
 */
data class PostMemberEventsRequest(
    @SerializedName("partyIdentification")
    var partyIdentification: ArrayList<MemberPartyIdentification> = ArrayList(),
    @SerializedName("eventMetaData")
    var eventMetaData: ArrayList<EventMetaData> = ArrayList(),
    @SerializedName("eventType")
    var eventType: String,
    @SerializedName("eventSubType")
    var eventSubType: String,
    @SerializedName("organization")
    var organization: String,
    @SerializedName("sourceSystemName")
    var sourceSystemName: String
)
