/*
 * Holds one optional plan flag that is false when omitted but can still be passed as null.
 */
package com.talderia.model.benefit_overview

data class PlanAdditional(
    val pediatricVisionIndicator: Boolean? = false
)
