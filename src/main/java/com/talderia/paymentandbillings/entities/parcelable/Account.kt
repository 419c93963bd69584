/*
 * Carries one account's labels, identifiers and financial transactions, and can be passed as a
 * Parcelable or through Java serialization.
 */
package com.talderia.paymentandbillings.entities.parcelable

import android.os.Parcelable
import com.talderia.paymentandbillings.entities.serializable.AccountFinancialTransactions
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * The number and id default to empty strings, while the title and product default to null.
 */
@Parcelize
class Account(
    var title: String? = null,
    var productName: String? = null,
    var accountNumber: String? = "",
    var accountId: String? = "",
    var financialTransactions: ArrayList<AccountFinancialTransactions>? = ArrayList()
): Serializable, Parcelable
