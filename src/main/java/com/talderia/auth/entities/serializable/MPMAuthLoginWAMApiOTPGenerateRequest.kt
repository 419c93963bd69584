/*
 * Request body that names the channel for OTP generation.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName

data class MPMAuthLoginWAMApiOTPGenerateRequest(
    @SerializedName("channelType")
    val channelType: String,
)
