/*
 * Exposes the "healthPlans" array of a response, parsed by Gson into health plans, as this
 * wrapper's data, null when the key is absent.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.insurance.HealthPlanImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HealthPlansWrapper : LinkedResource<List<HealthPlanImpl>?>() {

    @Expose
    @SerializedName("healthPlans")
    private var healthPlans: List<HealthPlanImpl>? = null

    public override fun getData(): List<HealthPlanImpl>? {
        return healthPlans
    }
}
