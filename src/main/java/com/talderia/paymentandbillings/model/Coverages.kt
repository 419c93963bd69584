/*
 * Holds one coverage record's identifiers, dates as text, classification codes, nested
 * organization and premium as a serializable value.
 */
package com.talderia.paymentandbillings.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so each may be absent when decoding; a missing productName becomes
 * an empty string, while any other missing field becomes null.
 */
@Serializable
data class Coverages(
    val coverageId: String? = null,
    val alphaPrefix: String? = null,
    val effectiveDate: String? = null,
    val terminationDate: String? = null,
    val productId: String? = null,
    val productLineId: String? = null,
    val contractType: String? = null,
    val lineOfBusiness: String? = null,
    val marketSegment: String? = null,
    val marketSegmentCode: String? = null,
    val idCardScope: String? = null,
    val fundingType: String? = null,
    val fundingArrangement: String? = null,
    val organization: Organization? = null,
    val productName: String? = "",
    val premium: Premium? = null
)
