/*
 * Holds one invoice line of a claim, with its service dates, type, amounts and status, all as
 * strings.
 */
package com.talderia.ui.claims

data class ClaimInvoice(
    var startDate: String,
    var endDate: String,
    var typeOfService: String,
    var amountBilled: String,
    var allowedAmount: String,
    var planPaid: String,
    var copay: String,
    var coinsurance: String,
    var deductible: String,
    var status: String,
)
