/*
 * Gson-mapped wrapper holding a list of dental annual maximum accumulation summaries, empty by
 * default.
 */
package com.talderia.ui.claims.out_of_pocket

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DentalAnnualMaximumAccumulations(
    @SerializedName("annualMaximumAccumSummary")
    var annualMaximumAccumSummary: ArrayList<AnnualMaximumAccumSummary> = arrayListOf()
)
