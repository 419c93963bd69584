/*
 * Gson model of a latitude and longitude, both null until set or parsed.
 */
package com.talderia.ui.urgent_care

import com.google.gson.annotations.SerializedName

data class Location(
	@field:SerializedName("latitude")
	var latitude: Double? = null,

	@field:SerializedName("longitude")
	var longitude: Double? = null
)
