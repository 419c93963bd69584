/*
 * Gson-mapped pair of an identification type code and its identification text, both null when
 * missing from the JSON.
 */
package com.talderia.model.member_events.search.response

import com.google.gson.annotations.SerializedName

data class PartyIdentification(

    @SerializedName("identificationTypeCode")
    var identificationTypeCode: String? = null,

    @SerializedName("identificationText")
    var identificationText: String? = null
)
