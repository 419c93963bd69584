/*
 * Holds one plan's identifying, date, product and organization strings read-only, leaving the
 * additional details and both summary lists reassignable.
 */
package com.talderia.model.out_of_pocket

/**
 * Both lists default to empty, but planAdditional has no default, so callers must pass it, even as
 * null.
 */
data class Plans(
    val planId: String,
    val planEffectiveDate: String,
    val planTerminationDate: String,
    val lineOfBusiness: String,
    val productName: String,
    val productId: String,
    val productCode: String,
    val productCodeDescription: String,
    val organizationCode: String,
    val organizationName: String,
    val cplMarketSegment: String,
    var planAdditional: PlanAdditional?,
    var planSummary: ArrayList<PlanSummary> = ArrayList(),
    var networkTierSummary: ArrayList<PlanNetworkTierSummary> = ArrayList()
)
