/*
 * Gson maps the snake_case JSON keys to these nullable strings; a key missing from the JSON leaves
 * its field null.
 */
package com.talderia.model.contact_us.call_us

import com.google.gson.annotations.SerializedName

data class FieldContactNumber(
    @SerializedName("actual_contact_number")
    var actualContactNumber: String? = null,

    @SerializedName("display_contact_number")
    var displayContactNumber: String? = null,

    @SerializedName("tty")
    var tty: String? = null
)
