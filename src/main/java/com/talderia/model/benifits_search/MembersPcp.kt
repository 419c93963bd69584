/*
 * Links optional plan and coverage ids to a Pcps list that defaults to an empty ArrayList rather
 * than null, with Gson JSON keys fixed by SerializedName.
 */
package com.talderia.model.benifits_search

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MembersPcp(
    @SerializedName("planId")
    var planId: String? = null,

    @SerializedName("medicaidCoverageXId")
    var medicaidCoverageXId: String? = null,

    @SerializedName("pcps")
    var pcps: ArrayList<Pcps> = ArrayList()
)
