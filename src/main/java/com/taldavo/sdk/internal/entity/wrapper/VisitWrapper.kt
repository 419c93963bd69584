package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.visit.VisitImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps one visit (JSON "visit") with the links of the response.
 */
class VisitWrapper : LinkedResource<VisitImpl?>() {

    @Expose
    @SerializedName("visit")
    private var visit: VisitImpl? = null

    public override fun getData(): VisitImpl? {
        return visit
    }
}
