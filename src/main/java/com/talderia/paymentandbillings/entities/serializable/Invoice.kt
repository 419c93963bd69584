/*
 * Holds one invoice's dates, amounts and identifiers as text, and can be serialized both through
 * kotlinx.serialization and through Java serialization.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

/**
 * Decoding fails when invoicePrinted is absent, since it is the only field without a default;
 * planName and subsidies are mutable and start empty rather than null.
 */
@Serializable
data class Invoice(
    val billBeginDate: String? = null,
    val billDate: String? = null,
    val billDueDate: String? = null,
    val billEndDate: String? = null,
    val billTotalAmountDue: String? = null,
    val billType: String? = null,
    val invoiceDocumentId: String? = null,
    val invoiceNumber: String? = null,
    val invoicePrinted: Boolean,
    val premiumAmount: String? = null,
    val previousBalance: String? = null,
    var planName: String? = "",
    var subsidies: ArrayList<Subsidies>? = arrayListOf(),

    ) : java.io.Serializable
