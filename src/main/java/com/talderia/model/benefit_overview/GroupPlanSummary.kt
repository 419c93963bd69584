/*
 * Pairs one string key with its list of plan summaries, like a named Pair.
 */
package com.talderia.model.benefit_overview

data class GroupPlanSummary (
    val first: String,
    val second: List<PlanSummary>
)
