package com.talderia.model.out_of_pocket

import java.io.Serializable

/**
 * Plans of one coverage with their benefit periods (v2 .../coverages/{coverageId}/plans).
 */
data class OopPlansResponse(
    val coverageId: String = "",
    val benefitPeriods: List<BenefitPeriods>? = null,
    val plans: List<Plans>? = null
) : Serializable
