/*
 * Holds one member's ID card data: subscriber, names, relationship, group numbers, coverage dates
 * and product.
 */
package com.talderia.model.id_card

/**
 * Every field is a val, so any change needs copy(), and dates stay unparsed strings.
 */
data class IDCardDetail(
    val subscriberId: String,
    val subscriberFullName: String,
    val cardId: String,
    val memberId: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val relationship: String,
    val coverageId: String,
    val subGroupName: String,
    val mainGroupNumber: String,
    val subGroupNumber: String,
    val effectiveDate: String,
    val terminationDate: String,
    val productName: String,
    val horizonEmployeeIndicator: Boolean
)
