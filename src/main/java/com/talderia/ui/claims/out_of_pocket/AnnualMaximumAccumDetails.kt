/*
 * Gson-mapped data holder whose fields bind to the JSON keys in SerializedName; each is a nullable
 * String defaulting to null, so missing keys stay null and dates and amounts stay unparsed text.
 */
package com.talderia.ui.claims.out_of_pocket

import com.google.gson.annotations.SerializedName

data class AnnualMaximumAccumDetails(
    @SerializedName("serviceProvider") var serviceProvider: String? = null,
    @SerializedName("claimNumber") var claimNumber: String? = null,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("endDate") var endDate: String? = null,
    @SerializedName("planPaid") var planPaid: String? = null
)
