/*
 * Pairs a search type code with a display label, both read by Gson from the "searchType" and
 * "label" keys, with CREATOR for parcel rebuilding.
 */
package com.taldavo.sdk.internal.entity.practice

import com.taldavo.sdk.entity.practice.PracticeSearchType
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class PracticeSearchTypeImpl : AbsSDKEntity(), PracticeSearchType {

    @Expose
    @SerializedName("searchType")
    private val searchType: String = ""
    @Expose
    @SerializedName("label")
    override val label: String = ""

    /**
     * Exposes the raw "searchType" string under the interface's name type; it is empty when the
     * key is missing.
     */
    override val type: String
        get() = searchType

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(PracticeSearchTypeImpl::class.java)
    }
}
