/*
 * Request body whose var fields Gson maps to the JSON keys named in each @SerializedName; party
 * identifications and event metadata nest as lists of the sibling request types.
 */
package com.talderia.model.member_events.create_event.request

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so an empty instance can be built and then filled field by field.
 */
data class CreateMemberEventsRequest(
    @SerializedName("partyIdentification")
    var partyIdentification : ArrayList<PartyIdentification> = arrayListOf(),
    @SerializedName("eventType")
    var eventType : String? = null,
    @SerializedName("eventSubType")
    var eventSubType : String? = null,
    @SerializedName("application")
    var application : String? = null,
    @SerializedName("organization")
    var organization : String? = null,
    @SerializedName("sourceSystemName")
    var sourceSystemName : String? = null,
    @SerializedName("eventMetaData")
    var eventMetaData : ArrayList<EventMetaData> = arrayListOf(),
    @SerializedName("createdDateTime")
    var createdDateTime : String? = null
)
