/*
 * Carries one account transaction as plain strings, so kotlinx.serialization can encode and decode
 * it and Android can parcel it between components.
 */
package com.talderia.paymentandbillings.entities.serializable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding tolerates missing keys; only paymentConfirmationNumber
 * and planName can change after construction.
 */
@Parcelize
@Serializable
data class AccountFinancialTransactions(
    var paymentConfirmationNumber: String? = null,
    val transactionDate: String? = null,
    val transactionAmount: String? = null,
    val debitCreditIndicator: String? = null,
    val transactionStatus: String? = null,
    val fundingType: String? = null,
    var planName: String? = "",
) : Parcelable
