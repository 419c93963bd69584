/*
 * Holds a payment schedule lookup result: subscriber and account identifiers plus nested schedule
 * details, each null by default.
 */
package com.talderia.paymentandbillings.entities.serializable

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson reads the SerializedName keys, and kotlinx serialization uses the matching property names.
 */
@Serializable
data class getPaymentScheduleResponse(
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("accountId")
    val accountId: String? = null,
    @SerializedName("paymentScheduleDetails")
    var paymentScheduleDetails: PaymentScheduleDetails? = null,
) : java.io.Serializable
