/*
 * Carries a payment schedule request as a serializable data class whose fields all have defaults.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

/**
 * Defaults make every key optional when decoding; dayNumber is nullable but defaults to 0, not
 * null.
 */
@Serializable
data class paymentScheduleRequest(
    val fundingToken: String? = null,
    val amountType: String? = null,
    val scheduleType: String? = null,
    val paymentAmount: Double = 0.00,
    val dayNumber: Int? = 0,
    val durationType: String? = null,
    val scheduleStartDate: String? = null,
    val status: String? = null,
    val suspendDate: String? = null,
    val frequency:String? = null
)
