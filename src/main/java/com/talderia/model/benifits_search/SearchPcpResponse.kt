/*
 * Maps a PCP search response through Gson: member identifiers are nullable strings, and membersPcp
 * starts as an empty list.
 */
package com.talderia.model.benifits_search

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class SearchPcpResponse(
    @SerializedName("medicaidMemberXId")
    var medicaidMemberXId: String? = null,
    @SerializedName("personId")
    var personId: String? = null,
    @SerializedName("medicaidId")
    var medicaidId: String? = null,
    @SerializedName("hnjhMemberId")
    var hnjhMemberId: String? = null,
    @SerializedName("ssn")
    var ssn: String? = null,
    @SerializedName("membersPcp")
    var membersPcp: ArrayList<MembersPcp> = arrayListOf(),
)
