/*
 * Exposes the "medications" array, parsed by Gson as terms rather than health items, as this
 * wrapper's data.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.health.TermImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class MedicationsWrapper : LinkedResource<List<TermImpl>?>() {

    @Expose
    @SerializedName("medications")
    private var medications: List<TermImpl>? = null

    public override fun getData(): List<TermImpl>? {
        return medications
    }
}
