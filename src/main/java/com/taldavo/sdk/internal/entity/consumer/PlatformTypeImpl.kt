/*
 * Holds a platform type's name and localized display name, both nullable and filled from JSON by
 * Gson, and is parceled through the CREATOR built for this class.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.PlatformType
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

class PlatformTypeImpl : AbsSDKEntity(), PlatformType {

    @SerializedName("name")
    @Expose
    override val name: String? = null

    @SerializedName("localizedDisplayName")
    @Expose
    override val localizedDisplayName: String? = null

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(PlatformTypeImpl::class.java)
    }
}
