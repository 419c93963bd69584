/*
 * A serializable record whose fields are all nullable strings with defaults, so
 * kotlinx.serialization treats every key as optional when decoding.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

@Serializable
data class financialTransactions(
    var paymentConfirmationNumber: String? = null,
    val transactionDate: String? = null,
    val transactionAmount: String? = null,
    val debitCreditIndicator: String? = null,
    val transactionStatus: String? = null,
    val fundingType: String? = null,
    var planName: String? = ""
)
