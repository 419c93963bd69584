/*
 * Pairs a rel name with an href, filling ClaimsSummary's links list.
 */
package com.talderia.model.out_of_pocket

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Links(
    @SerializedName("rel")
    var rel: String? = null,

    @SerializedName("href")
    var href: String? = null
) : Serializable
