/*
 * Holds a JSON rel and href pair; each stays null when absent.
 */
package com.talderia.model.plan_documents

import com.google.gson.annotations.SerializedName

data class Links(
    @SerializedName("rel") var rel: String? = null,
    @SerializedName("href") var href: String? = null
)
