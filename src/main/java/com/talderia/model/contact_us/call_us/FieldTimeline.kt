/*
 * Four nullable strings Gson fills from the category and range keys; the ranges are kept as raw
 * text, not parsed.
 */
package com.talderia.model.contact_us.call_us

import com.google.gson.annotations.SerializedName

data class FieldTimeline(
    @SerializedName("category") var category: String? = null,

    @SerializedName("month_range") var monthRange: String? = null,

    @SerializedName("day_range") var dayRange: String? = null,

    @SerializedName("time_range") var timeRange: String? = null
)
