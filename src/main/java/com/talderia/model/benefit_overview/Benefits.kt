/*
 * Describes a service type's benefit and whether it was found; benefitId may be omitted, locations
 * nullable.
 */
package com.talderia.model.benefit_overview

data class Benefits(
    val benefitId: String = "",
    val serviceTypeCode: String,
    val serviceType: String,
    val benefitFound: Boolean,
    var locations: List<Location>?
)
