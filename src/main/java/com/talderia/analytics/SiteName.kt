/*
 * Single-constant enum; Gson reads and writes it as its value string.
 */
package com.talderia.analytics

import com.google.gson.annotations.SerializedName

enum class SiteName (val value: String) {
    @SerializedName("CMP") Cmp("CMP");
}
