/*
 * Gson model pairing a Location with location_type; location defaults to an empty Location, not
 * null.
 */
package com.talderia.ui.urgent_care

import com.google.gson.annotations.SerializedName

data class Geometry(
	@field:SerializedName("location")
	var location: Location? = Location(),

	@field:SerializedName("location_type")
	var locationType: String? = null
)
