package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName

/**
 * Reply to OTP generation; status is kept as raw text, not mapped to fixed values.
 */
data class MPMAuthLoginWAMApiOTPGenerateResponse(

    /**
     * Indicates the status of the response
     */
    @SerializedName("status")
    val status: String
)
