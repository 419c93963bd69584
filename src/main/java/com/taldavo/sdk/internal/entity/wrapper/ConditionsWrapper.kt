/*
 * Exposes the "conditions" array of a response body, parsed by Gson into health items, as this
 * wrapper's data, and a missing key leaves it null.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.health.ConsumerHealthItemImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ConditionsWrapper : LinkedResource<List<ConsumerHealthItemImpl>?>() {

    @Expose
    @SerializedName("conditions")
    private var conditions: List<ConsumerHealthItemImpl>? = null

    public override fun getData(): List<ConsumerHealthItemImpl>? {
        return conditions
    }
}
