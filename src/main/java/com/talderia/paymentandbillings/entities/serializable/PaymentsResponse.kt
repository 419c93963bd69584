/*
 * Holds a decoded payment result; every field defaults to null, so a body that omits any key still
 * decodes.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

@Serializable
data class PaymentsResponse(
    val subscriberId: String? = null,
    val accountId: String? = null,
    val accountNumber: String? = null,
    val paymentConfirmationNumber: String? = null,
    val emailAddress: String? = null,
    val fault: Fault? = null
)
