package com.talderia.model.out_of_pocket

import java.io.Serializable

/**
 * Benefits of one plan with their accumulations (.../plans/{planId}/benefits).
 */
data class OopBenefitsResponse(
    val benefits: List<Benefits>? = null,
    val networkTierSummary: List<NetworkTierSummary>? = null
) : Serializable
