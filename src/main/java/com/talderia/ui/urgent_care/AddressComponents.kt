/*
 * Gson model of one address component: long name, short name and type tags, default empty.
 */
package com.talderia.ui.urgent_care

import com.google.gson.annotations.SerializedName

data class AddressComponents(
	@field:SerializedName("long_name")
	var longName: String? = null,

	@field:SerializedName("short_name")
	var shortName: String? = null,

	@field:SerializedName("types")
	var types: ArrayList<String> = ArrayList()
)
