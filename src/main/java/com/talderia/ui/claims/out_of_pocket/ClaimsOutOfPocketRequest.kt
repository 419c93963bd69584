/*
 * Gson-mapped out-of-pocket claims data: a benefit period, a list of summaries and family-wide
 * coinsurance, copay and deductible totals, all kept as strings.
 */
package com.talderia.ui.claims.out_of_pocket

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * When built in Kotlin, the summary list starts empty rather than null.
 */
data class ClaimsOutOfPocketRequest(
    @SerializedName("benefitPeriodStartDate")
    var benefitPeriodStartDate: String?=null,
    @SerializedName("benefitPeriodEndDate")
    var benefitPeriodEndDate: String?=null,
    @SerializedName("outOfPocketSummary")
    var outOfPocketSummary: ArrayList<OutOfPocketSummary> = arrayListOf(),
    @SerializedName("totalFamilyCoinsurance")
    var totalFamilyCoinsurance: String?=null,
    @SerializedName("totalFamilyCopay")
    var totalFamilyCopay: String?=null,
    @SerializedName("totalFamilyDeductible")
    var totalFamilyDeductible: String?=null
)
