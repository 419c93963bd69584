/*
 * Gson model for a terms response: optional header, terms text and privacy URL.
 */
package com.pelsarix.sdk

import com.google.gson.annotations.SerializedName

data class TermsAndConditionsResponse(
    @SerializedName("header") val header: String?,
    @SerializedName("terms") val terms: String,
    @SerializedName("privacyUrl") val privacyUrl: String,
)
