/*
 * Holds the eligibility check Gson reads from the "eligibilityCheck" key and returns it through
 * getData, null if the response omitted it.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.insurance.EligibilityCheck
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class EligibilityCheckWrapper : LinkedResource<EligibilityCheck?>() {

    @Expose
    @SerializedName("eligibilityCheck")
    private var eligibilityCheck: EligibilityCheck? = null

    public override fun getData(): EligibilityCheck? {
        return eligibilityCheck
    }
}
