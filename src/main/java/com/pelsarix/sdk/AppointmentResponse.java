/*
 * Immutable record of one appointment as the API returns it, filled by Gson through the
 * @SerializedName keys. It has getters only, no logic.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Gson sets the final fields by reflection without calling the constructor, so a JSON key that is
 * absent leaves its field null; callers must allow null for each value.
 */
public final class AppointmentResponse {
    @SerializedName("id")
    private final String id;
    @SerializedName("providerSpecialty")
    private final String providerSpecialty;
    @SerializedName("providerName")
    private final String providerName;
    @SerializedName("providerPhone")
    private final String providerPhone;
    @SerializedName("providerGender")
    private final String providerGender;
    @SerializedName("copayInformation")
    private final String copayInformation;
    /**
     * Gson turns this into a Date using its own configured date format, so the JSON text must
     * match that format or parsing fails.
     */
    @SerializedName("appointmentScheduledTimeISO")
    private final Date appointmentScheduledTimeISO;
    @SerializedName("patient")
    private final String patient;
    @SerializedName("triage")
    private final String triage;
    /**
     * Nested object mapped by AddressResponse; null when the response has no address.
     */
    @SerializedName("providerAddress")
    private final AddressResponse providerAddress;
    @SerializedName("nurseNotes")
    private final String nurseNotes;
    @SerializedName("status")
    private final String status;

    /**
     * Builds an instance directly with each value in the same order as the fields; no value is
     * checked.
     */
    public AppointmentResponse(
            String id,
            String providerSpecialty,
            String providerName,
            String providerPhone,
            String providerGender,
            String copayInformation,
            Date appointmentScheduledTimeISO,
            String patient,
            String triage,
            AddressResponse providerAddress,
            String nurseNotes,
            String status
    ) {
        this.id = id;
        this.providerSpecialty = providerSpecialty;
        this.providerName = providerName;
        this.providerPhone = providerPhone;
        this.providerGender = providerGender;
        this.copayInformation = copayInformation;
        this.appointmentScheduledTimeISO = appointmentScheduledTimeISO;
        this.patient = patient;
        this.triage = triage;
        this.providerAddress = providerAddress;
        this.nurseNotes = nurseNotes;
        this.status = status;
    }

    public Date appointmentScheduledTimeISO() {
        return appointmentScheduledTimeISO;
    }

    public String copayInformation() {
        return copayInformation;
    }

    public String id() {
        return id;
    }

    public String nurseNotes() {
        return nurseNotes;
    }

    public String patient() {
        return patient;
    }

    public AddressResponse providerAddress() {
        return providerAddress;
    }

    public String providerGender() {
        return providerGender;
    }

    public String providerName() {
        return providerName;
    }

    public String providerPhone() {
        return providerPhone;
    }

    public String providerSpecialty() {
        return providerSpecialty;
    }

    public String status() {
        return status;
    }

    public String triage() {
        return triage;
    }


}
