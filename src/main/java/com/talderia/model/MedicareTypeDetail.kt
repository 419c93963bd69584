/*
 * Holds one Medicare record as six non-null strings, with dates kept as unparsed text.
 */
package com.talderia.model

data class MedicareTypeDetail(
    val cancelDate: String,
    val effectiveDate: String,
    val entitlementReasonCode: String,
    val medicareId: String,
    val medicareType: String,
    val memberStatus: String
)
