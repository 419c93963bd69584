/*
 * Carries one account's fields as a value that kotlinx.serialization can encode and Android can
 * pass between components as a Parcelable.
 */
package com.talderia.paymentandbillings.entities.serializable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when keys are absent; the lists start empty but can still be null
 * if the input sets them null.
 */
@Serializable
@Parcelize
data class Accounts(
    val accountBalance: String? = null,
    val accountId: String? = null,
    val accountNumber: String? = null,
    val businessDivisionId: String? = null,
    val groups: ArrayList<Groups>? = ArrayList(),
    val financialTransactions: ArrayList<AccountFinancialTransactions>? = ArrayList()
) : Parcelable
