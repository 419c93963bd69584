/*
 * Describes a practice sub-category by name and the number of practices in it, filled by Gson and
 * rebuilt from parcels through CREATOR.
 */
package com.taldavo.sdk.internal.entity.practice

import com.taldavo.sdk.entity.practice.SubCategory
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

open class SubCategoryImpl : AbsIdEntity(), SubCategory {

    @Expose
    @SerializedName("practiceCount")
    private var numberOfPractices = 0
    @Expose
    @SerializedName("name")
    override val name: String = ""

    /**
     * Reads the "practiceCount" key; it stays 0 when the JSON omits it.
     */
    override val practiceCount: Int
        get() = numberOfPractices

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(SubCategoryImpl::class.java)
    }
}
