/*
 * Holds one JSON object of string values under fixed keys, read and written through Gson, which
 * matches each JSON key to the property with the same @SerializedName.
 */
package com.talderia.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor Gson can use; a
 * key absent from the JSON leaves its property null, and JSON keys not listed here are ignored.
 * Names starting with digits need backticks to be legal Kotlin identifiers.
 */
data class Hours(
    @SerializedName("0085196")
    var `0085196`: String? = null,
    @SerializedName("0085195")
    var `0085195`: String? = null,
    @SerializedName("MS12")
    var MS12: String? = null,
    @SerializedName("0086317")
    var `0086317`: String? = null,
    @SerializedName("0076361")
    var `0076361`: String? = null,
    @SerializedName("0075865")
    var `0075865`: String? = null,
    @SerializedName("0085157")
    var `0085157`: String? = null,
    @SerializedName("0076354")
    var `0076354`: String? = null,
    @SerializedName("0076217")
    var `0076217`: String? = null,
    @SerializedName("0076321")
    var `0076321`: String? = null,
    @SerializedName("0076246")
    var `0076246`: String? = null,
    @SerializedName("0076176")
    var `0076176`: String? = null,
    @SerializedName("0076251")
    var `0076251`: String? = null,
    @SerializedName("MS2")
    var MS2: String? = null,
    @SerializedName("MS1")
    var MS1: String? = null,
    @SerializedName("MS5")
    var MS5: String? = null,
    @SerializedName("MS6")
    var MS6: String? = null,
    @SerializedName("MS8")
    var MS8: String? = null,
    @SerializedName("MS9")
    var MS9: String? = null,
    @SerializedName("MS10")
    var MS10: String? = null,
    @SerializedName("MS13")
    var MS13: String? = null,
    @SerializedName("default")
    var default: String? = null
)
