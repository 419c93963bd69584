/*
 * Chat payload reporting that an appointment changed. It holds a label and a nested params object
 * with the appointment id, mapped to JSON keys through Gson annotations. type() always returns the
 * same discriminator string, whatever the label or params hold.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

final class ChatAppointmentData implements ChatMessageData {

    @SerializedName("label")
    private final String label;

    @SerializedName("params")
    private final Param params;

    public ChatAppointmentData(String label, Param params) {
        this.label = label;
        this.params = params;
    }

    public String label() {
        return label;
    }

    public Param params() {
        return params;
    }

    @Override
    public String type() {
        return "appointment_updated";
    }

    public static final class Param {
        @SerializedName("appointment_id")
        private final String appointmentId;

        public Param(String appointmentId) {
            this.appointmentId = appointmentId;
        }

        public String appointmentId() {
            return appointmentId;
        }
    }

}
