/*
 * Reads the "LegalTextEntity" key, capitalized and matched case-sensitively by Gson, into the
 * legal text body returned by getData.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.legal.LegalTextBody
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class LegalTextBodyWrapper : LinkedResource<LegalTextBody?>() {

    @Expose
    @SerializedName("LegalTextEntity")
    private var legalTextBody: LegalTextBody? = null

    public override fun getData(): LegalTextBody? {
        return legalTextBody
    }
}
