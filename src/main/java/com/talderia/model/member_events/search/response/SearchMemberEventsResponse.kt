/*
 * Gson-mapped single member-event search result: the parties involved, the event type and subtype,
 * the originating application, organization and source system, metadata pairs, and a creation time
 * kept as raw text.
 */
package com.talderia.model.member_events.search.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor, and fields absent from
 * the JSON keep their empty list or null.
 */
data class SearchMemberEventsResponse(

    // Uses the request-side party identification type, not the one in this package
    @SerializedName("partyIdentification")
    var partyIdentification: ArrayList<com.talderia.model.member_events.search.request.PartyIdentification> = ArrayList(),

    @SerializedName("eventType")
    var eventType: String? = null,

    @SerializedName("eventSubType")
    var eventSubType: String? = null,

    @SerializedName("application")
    var application: String? = null,

    @SerializedName("organization")
    var organization: String? = null,

    @SerializedName("sourceSystemName")
    var sourceSystemName: String? = null,

    @SerializedName("eventMetaData")
    var eventMetaData: ArrayList<EventMetaData> = ArrayList(),

    @SerializedName("createdDateTime")
    var createdDateTime: String? = null
)
