/*
 * Gson model for an IHC renewal letter: title, description, token and call-to-action title, read
 * from snake_case JSON keys, each nullable and null by default.
 */
package com.talderia.model.digital_content_list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IHCRenewalLetter(
    @SerializedName("ihc_renewal_title")
    var ihcRenewalTitle: String? = null,
    @SerializedName("ihc_renewal_description")
    var ihcRenewalDescription: String? = null,
    @SerializedName("ihc_renewal_token")
    var ihcRenewalToken: String? = null,
    @SerializedName("ihc_renewal_cta_title")
    var ihcRenewalCtaTitle: String? = null
)
