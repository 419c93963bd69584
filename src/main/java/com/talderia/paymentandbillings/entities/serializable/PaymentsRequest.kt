/*
 * Holds a payment request's fields as nullable strings, so amounts and dates stay unparsed text.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON with missing keys still decodes without error.
 */
@Serializable
data class PaymentsRequest(
    val fundingToken: String? = null,
    val fundingType: String? = null,
    val requestedPaymentDate: String? = null,
    val remitAmount: String? = null,
    val serviceFee: String? = null,
    val serviceFeeDescription: String? = null,
    val chargeWaiveIndicator: String? = null,
)
