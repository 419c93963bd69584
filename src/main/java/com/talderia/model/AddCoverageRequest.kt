/*
 * Carries the fields of a coverage-addition request, with dates and phone number kept as strings;
 * memberIds may be null and terminationDate defaults to null.
 */
package com.talderia.model

data class AddCoverageRequest(
    val contractType: String,
    val coverageId: String,
    val effectiveDate: String,
    val lineOfBusiness: String,
    val memberIds: List<String>?,
    val otherCoverage: Boolean,
    val otherInsurerName: String,
    val phoneNumber: String,
    val policyHolderBirthDate: String,
    val policyHolderName: String,
    val policyNumber: String,
    val otherInsurerAddress: String,
    val terminationDate: String ?= null
)
