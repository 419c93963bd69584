/*
 * Carries the legal notice Gson reads from the "legalNotice" key and returns it unchanged through
 * getData.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.legal.LegalNoticeImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class LegalNoticeWrapper : LinkedResource<LegalNoticeImpl?>() {

    @Expose
    @SerializedName("legalNotice")
    private var legalNotice: LegalNoticeImpl? = null

    public override fun getData(): LegalNoticeImpl? {
        return legalNotice
    }
}
