/*
 * Holds a coded term read by Gson, with its code, display name and description. One object serves
 * both as a Term and as a Medication. Health summary records embed it and forward their name and
 * description to it.
 */
package com.taldavo.sdk.internal.entity.health

import com.taldavo.sdk.entity.health.Medication
import com.taldavo.sdk.entity.health.Term
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * Implements a [Term] and [Medication]
 */
internal class TermImpl : AbsIdEntity(), Term, Medication {

    companion object {

        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(
            TermImpl::class.java
        )
    }

    @SerializedName("code")
    @Expose
    override val code: String = ""

    /**
     * The display name is kept private and is exposed only as name below.
     */
    @SerializedName("displayName")
    @Expose
    private val displayName: String = ""

    override val name: String
        get() = displayName

    @SerializedName("description")
    @Expose
    override val description: String = ""

}
