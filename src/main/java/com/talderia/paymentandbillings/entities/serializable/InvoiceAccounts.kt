/*
 * Serializable account record holding identifiers, lines of business and invoices; every field has
 * a default, so decoding tolerates missing keys.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

@Serializable
data class InvoiceAccounts(
    val accountId: String? = null,
    val accountNumber: String? = null,
    val lineOfBusiness: ArrayList<String>? = arrayListOf(),
    var invoices: ArrayList<Invoice>? = arrayListOf(),
)
