/*
 * Holds a single legal text read from JSON. Its hashable array contains only that text, so two
 * bodies with the same text, or with no text, compare alike.
 */
package com.taldavo.sdk.internal.entity.legal

import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * a POJO holding a legal text
 */
internal class LegalTextBody : AbsHashableEntity() {

    @SerializedName("legalText") @Expose
    var legalText: String? = null
        private set

    override val hashable: Array<Any?>
        get() = arrayOf<Any?>(legalText)

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = AbsParcelableEntity.EntityCreator(LegalTextBody::class.java)
    }
}
