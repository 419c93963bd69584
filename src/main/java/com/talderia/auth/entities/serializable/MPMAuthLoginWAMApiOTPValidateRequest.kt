/*
 * Request body that submits an OTP for validation, together with its operation and channel type.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName

data class MPMAuthLoginWAMApiOTPValidateRequest(
    @SerializedName("operation")
    val operation: String,

    @SerializedName("channelType")
    val channelType: String,

    @SerializedName("otp")
    val otp: String,
)
