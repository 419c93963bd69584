/*
 * Holds four nullable benefit strings, each defaulting to null so that any of them may be omitted.
 */
package com.talderia.model.out_of_pocket

data class PlanSummary(
    var benefitDescription: String? = null,
    var networkIndicator: String? = null,
    var benefitValue: String? = null,
    var priorAuthorization: String? = null
)
