/*
 * Gson fills these fields from the JSON keys "meta" and "data"; their defaults are a new Meta()
 * and an empty list.
 */
package com.talderia.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ChatWithUsHolidayResponse(

	@field:SerializedName("meta")
	var meta: Meta? = Meta(),

	@field:SerializedName("data")
	var data: ArrayList<Data> = arrayListOf()
)
