/*
 * Reads the "estimatedCost" key into an EstimatedVisitCostImpl field.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.entity.provider.EstimatedVisitCost
import com.taldavo.sdk.internal.entity.provider.EstimatedVisitCostImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EstimatedVisitCostWrapper : LinkedResource<EstimatedVisitCost?>() {

    @Expose
    @SerializedName("estimatedCost")
    private var estimatedVisitCost: EstimatedVisitCostImpl? = null

    /**
     * Returns the Impl type although the type argument is EstimatedVisitCost, which Kotlin accepts
     * as a narrower return type in an override.
     */
    public override fun getData(): EstimatedVisitCostImpl? {
        return estimatedVisitCost
    }
}
