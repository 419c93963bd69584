/*
 * Holds one day's support hours as nullable strings read by Gson; each start and end time has a
 * separate format field, so times stay unparsed text.
 */
package com.talderia.model.contact_us.call_us

import com.google.gson.annotations.SerializedName

data class FieldSupportDaysTime(
    @SerializedName("day")
    var day: String? = null,

    @SerializedName("start_time")
    var startTime: String? = null,

    @SerializedName("start_time_format")
    var startTimeFormat: String? = null,

    @SerializedName("end_time")
    var endTime: String? = null,

    @SerializedName("end_time_format")
    var endTimeFormat: String? = null
)
