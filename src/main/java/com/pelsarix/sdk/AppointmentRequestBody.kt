/*
 * Gson request body pairing an optional appointment id with an action.
 */
package com.pelsarix.sdk

import com.google.gson.annotations.SerializedName

data class AppointmentRequestBody(
    @SerializedName("appointmentId") val appointmentId: String?,
    @SerializedName("action") val action: String
)
