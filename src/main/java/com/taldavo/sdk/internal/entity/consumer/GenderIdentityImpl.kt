/*
 * Holds a gender identity as a key and display text mapped from JSON fields, and is a parcelable
 * entity whose hashable values are those two strings, key first.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.GenderIdentity
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

class GenderIdentityImpl : AbsHashableEntity(), GenderIdentity {

    @SerializedName("genderKey")
    @Expose
    override val genderKey = ""

    /**
     * Alias: name returns genderText, so the two always match.
     */
    override val name get() = genderText

    @SerializedName("genderText")
    @Expose
    override val genderText = ""

    override val hashable: Array<Any?> get() = arrayOf(genderKey, genderText)

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(GenderIdentityImpl::class.java)
    }
}
