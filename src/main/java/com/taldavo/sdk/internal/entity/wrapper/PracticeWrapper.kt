package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.practice.PracticeImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps one practice (JSON "practice") with the links of the response.
 */
class PracticeWrapper : LinkedResource<PracticeImpl?>() {

    @Expose
    @SerializedName("practice")
    private var practice: PracticeImpl? = null

    public override fun getData(): PracticeImpl? {
        return practice
    }
}
