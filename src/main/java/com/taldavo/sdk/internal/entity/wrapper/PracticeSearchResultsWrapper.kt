package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.practice.PracticeInfoImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps the practices found by a search (JSON "practices") with the links of the response.
 */
class PracticeSearchResultsWrapper : LinkedResource<List<PracticeInfoImpl>?>() {

    @Expose
    @SerializedName("practices")
    private var practices: List<PracticeInfoImpl>? = null

    public override fun getData(): List<PracticeInfoImpl>? {
        return practices
    }
}
