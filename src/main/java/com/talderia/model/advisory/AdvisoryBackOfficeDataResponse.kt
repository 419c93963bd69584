/*
 * Maps the JSON "data" object to a string-keyed map of DynamicBODataSet; if unset, meta starts as
 * a new Meta() and the map as empty.
 */
package com.talderia.model.advisory

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class AdvisoryBackOfficeDataResponse(
    @SerializedName("meta")
    var meta: Meta? = Meta(),
    @SerializedName("data")
    val dynamicBODataSet: Map<String, DynamicBODataSet> = emptyMap()
)
