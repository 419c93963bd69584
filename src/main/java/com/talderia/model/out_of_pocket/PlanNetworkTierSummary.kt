/*
 * Wraps one optional network indicator, which is null when built with no arguments.
 */
package com.talderia.model.out_of_pocket

data class PlanNetworkTierSummary(
    var networkIndicator: String? = null

)
