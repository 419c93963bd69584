/*
 * Carries a visit's extension details read from JSON. The extension time and cost are readable
 * from outside but have private setters that nothing here calls, so they keep the parsed values or
 * their zero defaults.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * wrapper for visit extension information returned on a visit
 */
class VisitExtension : AbsSDKEntity() {

    @Expose
    @SerializedName("extensionTime")
    var extensionTime: Int = 0
        private set

    @Expose
    @SerializedName("extensionCost")
    var extensionCost: Double = 0.toDouble()
        private set

    @Expose
    @SerializedName("engagementExtendType")
    private var engagementExtendType: String? = null

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(VisitExtension::class.java)
    }
}
