/*
 * Gson fills the "appcontext", "no_cache" and "lang" values here, each a nullable string.
 */
package com.talderia.model.contact_us.call_us

import com.google.gson.annotations.SerializedName

data class QueryParams(
    @SerializedName("appcontext")
    var appcontext: String? = null,
    @SerializedName("no_cache")
    var noCache: String? = null,
    @SerializedName("lang")
    var lang: String? = null,
)
