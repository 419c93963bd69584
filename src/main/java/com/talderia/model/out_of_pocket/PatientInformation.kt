package com.talderia.model.out_of_pocket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Patient of a claim summary; every field defaults to null.
 */
data class PatientInformation(
    @SerializedName("dob") var dob: String? = null,
    @SerializedName("firstName") var firstName: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("lastName") var lastName: String? = null,
    @SerializedName("memberId") var memberId: String? = null
) : Serializable
