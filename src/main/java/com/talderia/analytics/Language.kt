/*
 * Its single constant En holds the code en, and Gson also serializes it as en.
 */
package com.talderia.analytics

import com.google.gson.annotations.SerializedName

enum class Language(val value: String) {
    @SerializedName("en")
    En("en")
}
