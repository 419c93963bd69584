/*
 * Reads the "healthSummary" key into a HealthSummaryImpl, and getData returns that concrete type,
 * a narrower override of the HealthSummary type argument.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.entity.consumer.HealthSummary
import com.taldavo.sdk.internal.entity.consumer.HealthSummaryImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class HealthSummaryWrapper : LinkedResource<HealthSummary?>() {

    @Expose
    @SerializedName("healthSummary")
    private var healthSummary: HealthSummaryImpl? = null

    public override fun getData(): HealthSummaryImpl? {
        return healthSummary
    }
}
