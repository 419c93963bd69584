/*
 * Identifies a party by text plus a type code; both fields are nullable and default to null.
 */
package com.talderia.model.member_events.create_event.request

import com.google.gson.annotations.SerializedName

data class PartyIdentification(
    @SerializedName("identificationText")
    var identificationText: String? = null,
    @SerializedName("identificationTypeCode")
    var identificationTypeCode: String? = null
)
