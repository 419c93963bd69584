/*
 * Immutable record joining one member's names and IDs with a single plan's coverage dates, payment
 * code and benefit details.
 */
package com.talderia.model.id_card.hnjh

/**
 * Every field is a non-null String, including the dates.
 */
data class IDCardDetailHNJH(
    val memberId: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val planTypeName:String,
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
    val hnjhMemberId:String,
    val alphaPrefix: String
)
