/*
 * Gson-mapped event code and text pair; both fields are nullable, defaulting to null.
 */
package com.talderia.model.member_events.search.request

import com.google.gson.annotations.SerializedName

data class EventMetaData(
    @SerializedName("eventCode")
    var eventCode: String? = null,
    @SerializedName("eventText")
    var eventText: String? = null
)
