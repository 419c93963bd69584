package com.talderia.ui.urgent_care

import com.google.gson.annotations.SerializedName

/**
 * Reverse-geocode answer for a "lat,lng": the status, the plus code of the point and the matching
 * addresses (their components give the zip code).
 */
data class PlacesDetailModel(
    @SerializedName("plus_code")
    var plusCode: PlusCode? = null,
    @SerializedName("results")
    var results: ArrayList<PlaceResults> = arrayListOf(),
    @SerializedName("status")
    var status: String? = null
)

data class PlusCode(
    @SerializedName("compound_code")
    var compoundCode: String? = null,
    @SerializedName("global_code")
    var globalCode: String? = null
)

data class PlaceResults(
    @SerializedName("address_components")
    var addressComponents: ArrayList<AddressComponents> = arrayListOf(),
    @SerializedName("formatted_address")
    var formattedAddress: String? = null,
    @SerializedName("geometry")
    var geometry: Geometry? = null,
    @SerializedName("place_id")
    var placeId: String? = null,
    @SerializedName("types")
    var types: ArrayList<String> = arrayListOf()
)
