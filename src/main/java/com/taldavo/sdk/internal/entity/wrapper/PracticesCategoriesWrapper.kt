package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.PracticesCategoriesImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps the practices grouped by category (JSON "practicesCategories") with the links of the response.
 */
class PracticesCategoriesWrapper : LinkedResource<PracticesCategoriesImpl?>() {

    @Expose
    @SerializedName("practicesCategories")
    private var practicesCategories: PracticesCategoriesImpl? = null

    public override fun getData(): PracticesCategoriesImpl? {
        return practicesCategories
    }
}
