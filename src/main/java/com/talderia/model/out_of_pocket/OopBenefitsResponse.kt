package com.talderia.model.out_of_pocket

import com.google.gson.annotations.SerializedName

/**
 * The out-of-pocket benefits of one plan (GET .../plans/{planId}/benefits): each benefit's
 * locations carry the accumulator details.
 */
data class OopBenefitsResponse(
    @SerializedName("benefits")
    val benefits: List<Benefits>?,
    @SerializedName("networkTierSummary")
    val networkTierSummary: List<NetworkTierSummary>?
)
