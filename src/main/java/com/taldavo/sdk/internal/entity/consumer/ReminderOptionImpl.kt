/*
 * Holds one reminder choice as a minute count, a value string and a label, read from JSON by Gson
 * and parceled through the CREATOR built for this class.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.ReminderOption
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

class ReminderOptionImpl : AbsSDKEntity(), ReminderOption {

    /**
     * Defaults are 0 and empty strings whenever deserialization does not set them.
     */
    @SerializedName("minutes")
    @Expose
    override val minutes: Int = 0

    @SerializedName("value")
    @Expose
    override val value: String = ""

    @SerializedName("label")
    @Expose
    override val label: String = ""

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(ReminderOptionImpl::class.java)
    }
}
