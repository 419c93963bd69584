/*
 * A code and text pair carried in a member event request's metadata list.
 */
package com.talderia.model.member_events.create_event.request

import com.google.gson.annotations.SerializedName

data class EventMetaData(
    @SerializedName("eventCode")
    var eventCode: String? = null,
    @SerializedName("eventText")
    var eventText: String? = null
)
