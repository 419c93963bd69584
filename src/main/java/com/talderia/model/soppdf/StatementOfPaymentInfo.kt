/*
 * Holds one payment statement's claim fields as nullable strings that kotlinx.serialization can
 * encode and decode.
 */
package com.talderia.model.soppdf

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so any subset may be given, and amounts and dates stay unparsed
 * text.
 */
@Serializable
data class StatementOfPaymentInfo(
    var claimNumber: String? = null,
    var patientName: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var providerName: String? = null,
    var chargeAmount: String? = null,
    var planPaidAmount: String? = null,
    var copay: String? = null,
    var coinsurance: String? = null,
    var deductible: String? = null
)
