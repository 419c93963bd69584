/*
 * Describes one address with every field an optional string, including coordinates and effective
 * and termination dates, so nothing is parsed or validated here.
 */
package com.talderia.model.id_card.contact_search

data class Addresses(
    val addressType: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressLine3: String? = null,
    val city: String? = null,
    val county: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val country: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val effectiveDate: String? = null,
    val terminationDate: String? = null
)
