/*
 * Gson fills these fields from the JSON keys named in the annotations for the authenticated
 * patient, and plain getters read them back. Organization's constructor reads organization() and
 * copies its fields, treating a null organization as all-null values.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/** Answer of the "me" call after authentication: the patient and the organization. */
final class MeResponse {
    @SerializedName("_id")
    private String id;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("email")
    private String email;
    @SerializedName("consentOfCare")
    private boolean consentOfCare;
    /**
     * The JSON key is "isGuest", but the field and getter drop the prefix. An absent key leaves
     * the field false.
     */
    @SerializedName("isGuest")
    private boolean guest;
    @SerializedName("organization")
    private OrganizationResponse organization;

    public String id() {
        return id;
    }

    public String firstName() {
        return firstName;
    }

    public String lastName() {
        return lastName;
    }

    public String email() {
        return email;
    }

    public boolean consentOfCare() {
        return consentOfCare;
    }

    public boolean isGuest() {
        return guest;
    }

    public OrganizationResponse organization() {
        return organization;
    }
}
