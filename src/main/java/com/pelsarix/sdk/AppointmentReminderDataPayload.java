/*
 * Holds the appointment id carried in an appointment reminder payload.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

final class AppointmentReminderDataPayload {

    /**
     * Being private, this constructor cannot be called from outside the class.
     */
    private AppointmentReminderDataPayload(final String appointmentId) {
        this.appointmentId = appointmentId;
    }

    /**
     * Gson reads and writes this field under the JSON key appointmentId.
     */
    @SerializedName(value = "appointmentId") private final String appointmentId;

    public String appointmentId() {
        return appointmentId;
    }
}
