package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.practice.FirstAvailableConfigurationImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps the first-available configurations (on-demand specialties) of a practice (JSON "specialties") with the links of the response.
 */
class PracticeSpecialtiesWrapper : LinkedResource<List<FirstAvailableConfigurationImpl>?>() {

    @Expose
    @SerializedName("specialties")
    private var specialties: List<FirstAvailableConfigurationImpl>? = null

    public override fun getData(): List<FirstAvailableConfigurationImpl>? {
        return specialties
    }
}
