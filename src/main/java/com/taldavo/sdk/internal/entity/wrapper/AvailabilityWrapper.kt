/*
 * Exposes the "availability" array of a response body, read by Gson as plain strings, as the
 * wrapper's data.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AvailabilityWrapper : LinkedResource<List<String>?>() {

    @Expose
    @SerializedName("availability")
    private var availability: List<String>? = null

    public override fun getData(): List<String>? {
        return availability
    }
}
