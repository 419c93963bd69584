package com.talderia.ui.urgent_care

import com.google.gson.annotations.SerializedName

/**
 * One place autocomplete suggestion: the text shown and the place id used to fetch the place.
 */
data class Predictions(
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("place_id")
    var placeId: String? = null,
    @SerializedName("types")
    var types: ArrayList<String> = arrayListOf()
)
