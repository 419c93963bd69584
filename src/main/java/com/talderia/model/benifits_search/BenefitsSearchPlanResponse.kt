/*
 * Wraps a Benefits list that is nullable but starts out empty rather than null.
 */
package com.talderia.model.benifits_search

data class BenefitsSearchPlanResponse(
    var benefits: List<Benefits>? = emptyList()
)
