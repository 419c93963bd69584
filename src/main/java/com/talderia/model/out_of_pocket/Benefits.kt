/*
 * Groups a service type's benefit lookup result with an optional, replaceable list of locations.
 */
package com.talderia.model.out_of_pocket

import java.io.Serializable

/**
 * Serializing needs Locations to be Serializable.
 */
data class Benefits(
        val benefitId: String,
        val serviceTypeCode: String,
        val serviceType: String,
        val benefitFound: Boolean,
        var locations: List<Locations>?
) : Serializable
