/*
 * Single-constant enum; Gson serializes it as its value string.
 */
package com.talderia.analytics

import com.google.gson.annotations.SerializedName

enum class LineOfBusiness (val value: String) {
    @SerializedName("Commercial") Commercial("Commercial");
}
