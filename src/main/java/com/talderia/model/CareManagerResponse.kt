/*
 * Holds the caseSummaries array that Gson reads from a JSON response.
 */
package com.talderia.model

import com.google.gson.annotations.SerializedName

data class CareManagerResponse(
    @SerializedName("caseSummaries")
    var caseSummaries: ArrayList<CaseSummaries> = arrayListOf()
)
