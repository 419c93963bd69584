/*
 * Gson-mapped request body for a member-events search, carrying a list of party identifiers and a
 * search filter object.
 */
package com.talderia.model.member_events.search.request

import com.google.gson.annotations.SerializedName

data class SearchMemberEventsRequest(

    @SerializedName("partyIdentification")
    var partyIdentification: ArrayList<PartyIdentification> = ArrayList(),

    @SerializedName("memberEventsSearchFilter")
    var memberEventsSearchFilter: MemberEventsSearchFilter? = MemberEventsSearchFilter()
)
