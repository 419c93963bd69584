/*
 * Gson fills this address holder by SerializedName keys, reading nested addressType and county
 * objects into AddressType and County.
 */
package com.talderia.model.benifits_search

import com.google.gson.annotations.SerializedName

/**
 * All parameters default, so keys missing from JSON keep empty nested objects or null strings.
 */
data class Addresses(
    @SerializedName(value = "addressType")
    var addressType: AddressType? = AddressType(),
    @SerializedName(value = "addressLine1")
    var addressLine1: String? = null,
    @SerializedName(value = "addressLine2")
    var addressLine2: String? = null,
    @SerializedName(value = "addressLine3")
    var addressLine3: String? = null,
    @SerializedName(value = "city")
    var city: String? = null,
    @SerializedName(value = "county")
    var county: County? = County(),
    @SerializedName(value = "state")
     var state: String? = null,
    @SerializedName(value = "zipCode")
     var zipCode: String? = null,
    @SerializedName(value = "zipPlus4")
    var zipPlus4: String? = null
) {
}
