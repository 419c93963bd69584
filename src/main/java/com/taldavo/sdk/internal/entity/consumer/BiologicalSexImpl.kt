/*
 * Immutable biological sex value made of an enum string, display text and symbol, defaulting to
 * "UNKNOWN" and empty strings; name returns the display text.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.BiologicalSex
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class BiologicalSexImpl(
    gender: String = "UNKNOWN",
    genderText: String = "",
    genderSymbol: String = "") : AbsHashableEntity(), BiologicalSex {
    
    /**
     * Serialized under the JSON key "genderEnum", not "gender".
     */
    @Expose
    @SerializedName("genderEnum")
    override val gender: String = gender
    
    @Expose
    @SerializedName("genderText")
    override val genderText: String = genderText
    
    @Expose
    @SerializedName("genderSymbol")
    override val genderSymbol: String = genderSymbol
    
    override val name: String
        get() = genderText
    
    /**
     * Lists only gender, so instances that differ just in text or symbol give equal hashable
     * arrays.
     */
    override val hashable: Array<Any?>
        get() = arrayOf<Any?>(gender)
    
    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator<BiologicalSexImpl>(BiologicalSexImpl::class.java)
    }
}
