/*
 * One code-and-text pair attached to a member-event search result; either field stays null when
 * the JSON omits it.
 */
package com.talderia.model.member_events.search.response

import com.google.gson.annotations.SerializedName

data class EventMetaData(

    @SerializedName("eventCode")
    var eventCode: String? = null,

    @SerializedName("eventText")
    var eventText: String? = null,
)
