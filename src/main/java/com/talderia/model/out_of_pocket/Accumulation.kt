/*
 * Holds one accumulation's used and remaining amounts, date range and rule text with per-member
 * breakdowns; tier2UsedAmount and nonAggregate are var, so they can be reassigned after
 * construction.
 */
package com.talderia.model.out_of_pocket

import java.io.Serializable

data class Accumulation(
    val usedAmount: Double,
    val accumRuleDescription: String,
    val accumStartDate: String,
    val accumEndDate: String,
    val remainingAmount: Double,
    val lowestRemainingAmount: Double,
    val familyAccumsMet: Boolean?,
    var tier2UsedAmount: Double,
    val additionalMembers: List<AdditionalMembers>,
    var nonAggregate: NonAggregate?,
): Serializable
