package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.practice.PracticeImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps the practices a consumer may visit (JSON "practices") with the links of the response.
 */
class PracticesWrapper : LinkedResource<List<PracticeImpl>?>() {

    @Expose
    @SerializedName("practices")
    private var practices: List<PracticeImpl>? = null

    public override fun getData(): List<PracticeImpl>? {
        return practices
    }
}
