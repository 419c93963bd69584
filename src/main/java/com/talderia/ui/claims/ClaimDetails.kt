/*
 * Holds one claim's identifiers, invoice lines and summary totals, all as strings.
 */
package com.talderia.ui.claims

import java.util.ArrayList

/**
 * Omitting claimInvoices gives each instance its own new empty list, and the totals stay
 * reassignable.
 */
data class ClaimDetails(
    val patientName: String,
    val customerCardID: String,
    val claimNumber: String,
    val typeOfService: String,
    val claimInvoices: ArrayList<ClaimInvoice> = arrayListOf(),
    var totalAmountBilled: String,
    var totalAllowedAmount: String,
    var totalYourPlanPaid: String,
    var totalCopay: String,
    var totalCoinsurance: String,
    var totalDeductible: String,
    var reportGeneratedDate: String,
)
