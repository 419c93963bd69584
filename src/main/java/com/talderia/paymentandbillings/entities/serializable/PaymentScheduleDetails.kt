/*
 * Holds one payment schedule's settings as a kotlinx-serializable record; every field has a
 * default, so input missing any key still decodes.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

/**
 * Only funding is mutable after construction, and dayNumber defaults to zero rather than null.
 */
@Serializable
data class PaymentScheduleDetails (
    val amountType: String? = null,
    val dayNumber: Int? = 0,
    val paymentAmount: Double = 0.0,
    val durationType: String? = null,
    val scheduleType: String? = null,
    val status: String? = null,
    val scheduleStartDate: String? = null,
    var funding: Funding? = null
)
