/*
 * Gson-mapped dental deductible accumulations: per-member deductible summaries plus an overall
 * total kept as a string.
 */
package com.talderia.ui.claims.out_of_pocket

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class DentalDeductibleAccumulations(
    @SerializedName("deductibleSummary")
    var deductibleSummary: ArrayList<DeductibleSummary> = arrayListOf(),
    @SerializedName("totalDeductible")
    var totalDeductible: String?=null
)
