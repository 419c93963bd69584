package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.visit.VisitCostImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps the cost of a visit (JSON "visitCost") with the links of the response.
 */
class VisitCostWrapper : LinkedResource<VisitCostImpl?>() {

    @Expose
    @SerializedName("visitCost")
    private var visitCost: VisitCostImpl? = null

    public override fun getData(): VisitCostImpl? {
        return visitCost
    }
}
