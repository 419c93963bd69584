/*
 * Holds one coverage record as a data class with read-only properties; Serializable lets Java
 * serialization write it, provided Premium and Subgroup serialize as well.
 */
package com.talderia.model

import java.io.Serializable

/**
 * Dates stay unparsed strings; buyUps defaults to an empty list when omitted, yet callers can
 * still pass null.
 */
data class Coverage (
    val alphaPrefix: String,
    val contractType: String,
    val coverageId: String,
    val displayGroupName: String?,
    val effectiveDate: String,
    val fundingType: String,
    val lineOfBusiness: String,
    val marketSegment: String,
    val marketSegmentCode: String,
    val medicareIndicator: Boolean,
    val medigapIndicator: Boolean,
    val pcpRequiredIndicator: Boolean,
    val premium: Premium,
    val productId: String,
    val productLineId: String?,
    val productName: String?,
    val productType: String,
    val subgroup: Subgroup,
    val terminationDate: String,
    val medicareContractId: String?,
    val medicarePharmacyBenefitPlan: String?,
    val valueAdds: List<String>?,
    val buyUps : ArrayList<String>? = ArrayList()
):Serializable {}
