/*
 * Wraps one paymentScheduleRequest; the field has no default, so decoding requires its key.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

@Serializable
data class paymentScheduleReq(
    val paymentScheduleRequest : paymentScheduleRequest
)
