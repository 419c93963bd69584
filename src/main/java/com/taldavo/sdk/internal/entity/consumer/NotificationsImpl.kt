/*
 * Holds inbox, dependent access request and appointment counters plus a next-appointment flag, all
 * filled from JSON by Gson and parceled through the CREATOR built for this class.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.Notifications
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

class NotificationsImpl : AbsSDKEntity(), Notifications {

    /**
     * Counters start at 0 and the flag at false, so an unset field cannot be told apart from a
     * real zero or false.
     */
    @SerializedName("totalInboxCount")
    @Expose
    override val totalInboxCount: Int = 0

    @SerializedName("unreadInboxCount")
    @Expose
    override val unreadInboxCount: Int = 0

    @SerializedName("dependentAccessRequestCount")
    @Expose
    override val dependentAccessRequestCount: Int = 0

    @SerializedName("appointmentCount")
    @Expose
    override val appointmentCount: Int = 0

    @SerializedName("isTimeForNextAppointment")
    @Expose
    override val isTimeForNextAppointment: Boolean = false

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(NotificationsImpl::class.java)
    }
}
