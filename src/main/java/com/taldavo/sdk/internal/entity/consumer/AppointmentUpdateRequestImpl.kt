/*
 * Pairs an appointment with an optional override phone number for an appointment update. Only the
 * phone number has a JSON name; the appointment is kept without @Expose.
 */
package com.taldavo.sdk.internal.entity.consumer

import com.taldavo.sdk.entity.consumer.AppointmentUpdateRequest
import com.taldavo.sdk.entity.visit.Appointment
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.taldavo.sdk.internal.entity.visit.AppointmentImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

class AppointmentUpdateRequestImpl : AbsSDKEntity(), AppointmentUpdateRequest {

    override var appointment: Appointment? = null
        set(value) {
            // The cast requires an AppointmentImpl, so assigning null or another Appointment
            // implementation throws.
            field = value as AppointmentImpl
        }

    @Expose
    @SerializedName("initiatorOverridePhoneNumber")
    override var initiatorOverridePhoneNumber: String? = null

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator<AppointmentUpdateRequestImpl>(AppointmentUpdateRequestImpl::class.java)
    }
}
