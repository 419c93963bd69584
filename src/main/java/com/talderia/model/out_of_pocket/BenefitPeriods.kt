/*
 * Pairs a coverage ID with its benefit period start and end dates, kept as strings.
 */
package com.talderia.model.out_of_pocket

data class BenefitPeriods(
        val benefitPeriodStartDate: String,
        val benefitPeriodEndDate: String,
        val coverageId: String
)
