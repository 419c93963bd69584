/*
 * Pairs a list of per-entry payment details with summary totals, stored as nullable strings, for
 * kotlinx serialization.
 */
package com.talderia.model.soppdf

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding input that lacks any field still succeeds.
 */
@Serializable
data class StatementOfPayment(
    var statementOfPaymentInfo: ArrayList<StatementOfPaymentInfo> = ArrayList(),
    var totalChargeAmount: String? = null,
    var totalPlanPaidAmount: String? = null,
    var totalCopay: String? = null,
    var totalCoinsurance: String? = null,
    var totalDeductible: String? = null
)
