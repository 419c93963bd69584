/*
 * Carries one appointment parsed by Gson from the "appointment" key, and getData returns it, or
 * null when the body lacked that key.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.visit.AppointmentImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppointmentWrapper : LinkedResource<AppointmentImpl?>() {

    @Expose
    @SerializedName("appointment")
    private var appointment: AppointmentImpl? = null

    public override fun getData(): AppointmentImpl? {
        return appointment
    }
}
