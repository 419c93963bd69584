/*
 * Gives the list Gson parses from the "appointments" array as this wrapper's data.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.visit.AppointmentImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppointmentsWrapper : LinkedResource<List<AppointmentImpl>?>() {

    /**
     * Null when the key is absent, and empty when the JSON array is empty.
     */
    @Expose
    @SerializedName("appointments")
    private var appointments: List<AppointmentImpl>? = null

    public override fun getData(): List<AppointmentImpl>? {
        return appointments
    }
}
