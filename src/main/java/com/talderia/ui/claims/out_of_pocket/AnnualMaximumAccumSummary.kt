/*
 * Gson-mapped summary for one member: nullable string totals plus a nullable list of
 * AnnualMaximumAccumDetails, which callers must null-check when that key is absent.
 */
package com.talderia.ui.claims.out_of_pocket

import com.google.gson.annotations.SerializedName

data class AnnualMaximumAccumSummary(
    @SerializedName("memberName") var memberName: String? = null,
    @SerializedName("planPaid") var planPaid: String? = null,
    @SerializedName("annualMaximumAccumDetails") var annualMaximumAccumDetails: ArrayList<AnnualMaximumAccumDetails>? = null,
    @SerializedName("memberExpenses") var memberExpenses: String? = null
)
