/*
 * Holds one plan's details as twelve non-null strings with no defaults, so every field must be
 * given on construction; the dates are kept as unparsed strings.
 */
package com.talderia.model.id_card.hnjh

data class PlanType(
    val planTypeName: String,
    val planDescription: String,
    val planId: String,
    val coverageId: String,
    val effectiveDate: String,
    val terminationDate: String,
    val paymentCode: String,
    val paymentCodeDesc: String,
    val pscGroupingDescription: String,
    val hnjhBenefitId: String,
    val benefitDescription: String,
    val alphaPrefix: String
)
