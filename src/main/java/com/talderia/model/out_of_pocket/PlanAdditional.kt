/*
 * Holds nine nullable plan attributes, most of them flags for whether a cost share counts toward
 * out-of-pocket totals.
 */
package com.talderia.model.out_of_pocket

/**
 * No parameter has a default, so callers must pass every argument, even when it is null.
 */
data class PlanAdditional(
    var coinsuranceAppliesToOOP: Boolean?,
    var copayAppliesToOOP: Boolean?,
    var deductibleAppliesToOOP: Boolean?,
    var fourthQuarterCarryOver: String?,
    var minimumValueIndicator: Boolean?,
    var planDesignType: String?,
    var productType: String?,
    var mmRxIndicator: Boolean?,
    var studentHealthIndicator: Boolean?,
)
