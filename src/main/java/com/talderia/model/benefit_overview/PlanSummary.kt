/*
 * Immutable data class that stores one benefit's description, network, tier codes, value,
 * prior-authorization flag and contract type as strings.
 */
package com.talderia.model.benefit_overview

data class PlanSummary(
    val benefitDescription: String,
    val networkIndicator: String,
    val tierIndicatorCode: String,
    val tierIndicators: List<String>,
    val benefitValue: String,
    val priorAuthorization: String,
    val contractType: String,
)
