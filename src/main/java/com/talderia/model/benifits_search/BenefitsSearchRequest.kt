/*
 * Carries two optional ids, both null by default and reassignable after construction.
 */
package com.talderia.model.benifits_search

data class BenefitsSearchRequest(
    var medicaidMemberXId: String? = null,
    var medicaidCoverageXId: String? = null
)
