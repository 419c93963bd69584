package com.talderia.model.out_of_pocket

import com.google.gson.annotations.SerializedName

/**
 * The plans and benefit periods of one coverage (GET .../coverages/{coverageId}/plans).
 */
data class OopPlansResponse(
    @SerializedName("coverageId")
    val coverageId: String,
    @SerializedName("benefitPeriods")
    val benefitPeriods: List<BenefitPeriods>?,
    @SerializedName("plans")
    val plans: List<Plans>?
)
