/*
 * Unwraps the "appointmentReadiness" object of a response body: Gson fills the private field by
 * its serialized name, and getData returns it unchanged.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.consumer.AppointmentReadinessImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppointmentReadinessWrapper : LinkedResource<AppointmentReadinessImpl?>() {

    @Expose
    @SerializedName("appointmentReadiness")
    private var appointmentReadiness: AppointmentReadinessImpl? = null

    public override fun getData(): AppointmentReadinessImpl? {
        return appointmentReadiness
    }
}
