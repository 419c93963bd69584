/*
 * Holds the message and status that Gson reads from an OTP validation reply.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName

data class MPMAuthLoginWAMApiOTPValidateResponse(
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("status")
    val status: String
)
