/*
 * Immutable group of seven nullable Double amounts, each passed explicitly since none has a
 * default.
 */
package com.talderia.model

data class Amounts(
    val allowedAmount: Double?,
    val chargeAmount: Double?,
    val coinsurance: Double?,
    val copay: Double?,
    val deductible: Double?,
    val paidAmount: Double?,
    val patientResponsibility: Double?
)
