/*
 * Reads the "allergies" array of a response body through Gson and exposes it as the wrapper's
 * data.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.health.ConsumerHealthItemImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class AllergiesWrapper : LinkedResource<List<ConsumerHealthItemImpl>?>() {

    /**
     * Null when the key is missing, while an empty JSON array yields an empty list.
     */
    @Expose
    @SerializedName("allergies")
    private var allergies: List<ConsumerHealthItemImpl>? = null

    public override fun getData(): List<ConsumerHealthItemImpl>? {
        return allergies
    }
}
