package com.taldavo.sdk.internal.entity.legal

import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * A legal notice with a title, its legal text and a required flag.
 */
internal class LegalNoticeImpl : AbsHashableEntity {

    /**
     * @return the legal text
     */
    @SerializedName("legalText") @Expose
    val legalText: String
    /**
     * @return the legal text title
     */
    @SerializedName("title") @Expose
    private val title: String
    /**
     * Stays false when the JSON has no "required" key.
     */
    @SerializedName("required") @Expose
    private var required: Boolean = false

    /**
     * The vals start as empty strings. Gson fills them from JSON by reflection, so a missing key
     * leaves "".
     */
    constructor() : super() {
        this.title = ""
        this.legalText = ""
    }

    override val hashable: Array<Any?>
        get() = arrayOf(title, legalText, required)

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = AbsParcelableEntity.EntityCreator(LegalNoticeImpl::class.java)
    }
}
