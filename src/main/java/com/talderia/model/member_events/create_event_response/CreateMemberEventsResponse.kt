/*
 * Holds a create-member-events response read from JSON by Gson, with each property bound to the
 * key named in its SerializedName annotation.
 */
package com.talderia.model.member_events.create_event_response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor; keys missing from the JSON
 * leave the strings null and the lists empty.
 */
data class CreateMemberEventsResponse(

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
