/*
 * Gson fills a billing provider's id, name and NPI from same-named JSON keys; a missing key leaves
 * its field null.
 */
package com.talderia.model.out_of_pocket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BillingProvider(
    @SerializedName("providerId")
    var providerId: String? = null,
    @SerializedName("providerName")
    var providerName: String? = null,
    @SerializedName("providerNPI")
    var providerNPI: String? = null
) : Serializable
