/*
 * One partyIdentification entry, pairing an identification type code with its text; both default
 * to null.
 */
package com.talderia.model.member_events.create_event_response

import com.google.gson.annotations.SerializedName

data class PartyIdentification(

	@SerializedName("identificationTypeCode")
	var identificationTypeCode : String? = null,

	@SerializedName("identificationText")
	var identificationText : String? = null
)
