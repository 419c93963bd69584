/*
 * Holds one provider record from the scheduling service. Gson fills each final field from the JSON
 * key named in its @SerializedName, and the accessor methods hand back the stored values
 * unchanged.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SchedulingResponse {
    /**
     * The key strings must match the service's JSON names exactly. Renaming a Java field is
     * harmless, but changing a key leaves that field null after parsing.
     */
    @SerializedName("acceptNewPatients")
    private final Boolean acceptNewPatients;
    @SerializedName("address")
    private final Address address;
    @SerializedName("areaOfSpecializations")
    private final List<AreaOfSpecialization> areaOfSpecializations;
    @SerializedName("contacts")
    private final List<Contact> contacts;
    /**
     * Kept as text, not a number, so any numeric use or formatting is up to the caller.
     */
    @SerializedName("distanceInMiles")
    private final String distanceInMiles;
    @SerializedName("gender")
    private final String gender;
    @SerializedName("languages")
    private final List<String> languages;
    @SerializedName("name")
    private final String name;
    @SerializedName("npi")
    private final String npi;
    @SerializedName("patientHealthcarePlan")
    private final String patientHealthcarePlan;
    @SerializedName("providerGroup")
    private final String providerGroup;
    @SerializedName("providerType")
    private final String providerType;
    @SerializedName("schedulingAvailable")
    private final Boolean schedulingAvailable;
    /**
     * This Integer and the two Boolean flags stay null when their key is absent, so callers must
     * check them before unboxing.
     */
    @SerializedName("searchProviderId")
    private final Integer searchProviderId;
    @SerializedName("specialNeeds")
    private final List<String> specialNeeds;
    @SerializedName("specialties")
    private final List<String> specialties;
    @SerializedName("tenantData")
    private final TenantData tenantData;

    /**
     * Parameter order differs from field order, with npi, name and gender first, so call sites
     * must follow this signature and not the field list.
     */
    public SchedulingResponse(final String npi, final String name, final String gender, final Address address,
                              final List<Contact> contacts, final List<String> languages, final TenantData tenantData,
                              final List<String> specialties, final String providerType, final String providerGroup,
                              final Integer searchProviderId, final Boolean acceptNewPatients,
                              final Boolean schedulingAvailable, final String patientHealthcarePlan,
                              final String distanceInMiles, final List<AreaOfSpecialization> areaOfSpecializations,
                              final List<String> specialNeeds) {
        this.npi = npi;
        this.name = name;
        this.gender = gender;
        this.address = address;
        this.contacts = contacts;
        this.languages = languages;
        this.tenantData = tenantData;
        this.specialties = specialties;
        this.providerType = providerType;
        this.providerGroup = providerGroup;
        this.searchProviderId = searchProviderId;
        this.acceptNewPatients = acceptNewPatients;
        this.schedulingAvailable = schedulingAvailable;
        this.patientHealthcarePlan = patientHealthcarePlan;
        this.areaOfSpecializations = areaOfSpecializations;
        this.distanceInMiles = distanceInMiles;
        this.specialNeeds = specialNeeds;
    }

    /**
     * May return null rather than false, because the field is a boxed Boolean.
     */
    public Boolean acceptNewPatients() {
        return acceptNewPatients;
    }

    public Address address() {
        return address;
    }

    /**
     * List accessors return the stored list itself, so a change made by one caller is seen by
     * every other holder of this response.
     */
    public List<AreaOfSpecialization> areaOfSpecializations() {
        return areaOfSpecializations;
    }

    public List<Contact> contacts() {
        return contacts;
    }

    public String distanceInMiles() {
        return distanceInMiles;
    }

    public String gender() {
        return gender;
    }

    public List<String> languages() {
        return languages;
    }

    public String name() {
        return name;
    }

    public String npi() {
        return npi;
    }

    public String patientHealthcarePlan() {
        return patientHealthcarePlan;
    }

    public String providerGroup() {
        return providerGroup;
    }

    public String providerType() {
        return providerType;
    }

    public Boolean schedulingAvailable() {
        return schedulingAvailable;
    }

    public Integer searchProviderId() {
        return searchProviderId;
    }

    public List<String> specialNeeds() {
        return specialNeeds;
    }

    public List<String> specialties() {
        return specialties;
    }

    public TenantData tenantData() {
        return tenantData;
    }
}
