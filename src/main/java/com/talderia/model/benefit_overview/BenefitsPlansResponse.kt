/*
 * Pairs member and coverage ids with a nullable, reassignable list of plans.
 */
package com.talderia.model.benefit_overview

data class BenefitsPlansResponse(
    val memberId: String,
    val coverageId: String,
    var plans: List<Plans>?
)
