/*
 * Serializable account record; every field has a default, so keys absent from the input decode to
 * null or an empty list.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

@Serializable
data class PaymentsAccounts(
    val accountId: String? = null,
    val accountNumber: String? = null,
    val lineOfBusiness: ArrayList<String>? = ArrayList(),
    var financialTransactions: ArrayList<financialTransactions>? = ArrayList()
)
