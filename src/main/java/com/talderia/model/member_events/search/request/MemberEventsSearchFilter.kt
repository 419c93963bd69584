/*
 * Holds optional organization, event type, subtype and application values under matching Gson JSON
 * keys.
 */
package com.talderia.model.member_events.search.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a no-argument instance is possible.
 */
data class MemberEventsSearchFilter(
    @SerializedName("organization")
    var organization: String? = null,
    @SerializedName("eventType")
    var eventType: String? = null,
    @SerializedName("eventSubType")
    var eventSubType: String? = null,
    @SerializedName("application")
    var application: String? = null
)
