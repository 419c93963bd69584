/*
 * One eventMetaData entry, pairing an event code with its text; both default to null.
 */
package com.talderia.model.member_events.create_event_response

import com.google.gson.annotations.SerializedName

data class EventMetaData(

	@SerializedName("eventCode")
	var eventCode : String? = null,

	@SerializedName("eventText")
	var eventText : String? = null
)
