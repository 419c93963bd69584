/*
 * Holds a specialty name and its list of area strings, which Gson maps from the JSON keys
 * specialtyName and areaOfSpecialization; the accessors return the stored references as given.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

final class AreaOfSpecialization {

    @SerializedName("specialtyName")
    private final String specialtyName;

    @SerializedName("areaOfSpecialization")
    private final List<String> areaOfSpecialization;

    /**
     * The list is stored without copying, so the caller and this object share it.
     */
    public AreaOfSpecialization(String specialtyName, List<String> areaOfSpecialization) {
        this.specialtyName = specialtyName;
        this.areaOfSpecialization = areaOfSpecialization;
    }

    public List<String> areaOfSpecialization() {
        return areaOfSpecialization;
    }

    public String specialtyName() {
        return specialtyName;
    }
}
