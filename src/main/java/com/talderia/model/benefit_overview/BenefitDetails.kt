/*
 * Holds one benefit's type, coverage level, period qualifier and network indicator, plus nullable,
 * reassignable messages.
 */
package com.talderia.model.benefit_overview

data class BenefitDetails(
    val benefitType: String,
    val coverageLevel: String,
    val timePeriodQualifier: String,
    var messages: List<String>?,
    val networkIndicator: String
)
