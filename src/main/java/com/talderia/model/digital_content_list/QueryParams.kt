/*
 * Carries organization, app context and language as optional strings, which Gson maps from
 * matching JSON keys, and every field defaults to null.
 */
package com.talderia.model.digital_content_list

import com.google.gson.annotations.SerializedName

data class QueryParams(
    @SerializedName("organization")
    var organization: String? = null,
    @SerializedName("appcontext")
    var appcontext: String? = null,
    @SerializedName("language")
    var language: String? = null
)
