/*
 * Groups one plan's dates, product and organization fields as strings, with nullable lists of
 * PlanSummary and NetworkTierSummary entries.
 */
package com.talderia.model.benefit_overview

/**
 * Only planSummary and expanded are var, so they can be changed after construction; expanded
 * defaults to false and planAdditional to null.
 */
data class Plans(
    val planId: String,
    val planEffectiveDate: String,
    val planTerminationDate: String,
    val subgroupPlanEffectiveStart: String,
    val subgroupPlanEffectiveEnd: String,
    val lineOfBusiness: String,
    val productName: String,
    val productId: String,
    val productCodeDescription: String,
    val organizationCode: String,
    val organizationName: String,
    var planSummary: List<PlanSummary>?,
    val networkTierSummary: List<NetworkTierSummary>?,
    var expanded: Boolean = false,
    val planAdditional: PlanAdditional? = null,
)
