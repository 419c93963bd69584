/*
 * Holds one member's orthodontic maximum summary as Gson reads it from JSON through the
 * SerializedName keys; the plan-paid and expense amounts stay strings, and the per-claim detail
 * records are nested inside.
 */
package com.talderia.ui.claims.out_of_pocket

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class OrthodonticsMaximumAccumSummary(
    @SerializedName("memberName")
    var memberName: String? = null,
    @SerializedName("planPaid")
    var planPaid: String? = null,
    @SerializedName("orthodonticsMaximumDetails")
    var orthodonticsMaximumDetails: ArrayList<OrthodonticsMaximumDetails>? = null,
    @SerializedName("memberExpenses")
    var memberExpenses:String?=null
)
