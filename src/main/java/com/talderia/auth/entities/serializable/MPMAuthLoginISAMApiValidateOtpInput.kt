/*
 * Gson input holding one OTP value, written under the dotted key otp.user.otp.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName

data class MPMAuthLoginISAMApiValidateOtpInput(
    @SerializedName("otp.user.otp")
    val otp: String
)
