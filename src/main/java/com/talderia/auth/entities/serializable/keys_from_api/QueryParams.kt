/*
 * Response query parameters, each kept as a nullable string.
 */
package com.talderia.auth.entities.serializable.keys_from_api

import com.google.gson.annotations.SerializedName

data class QueryParams(

    @SerializedName("_noCache")
    var NoCache: String? = null,

    @SerializedName("device_context")
    var deviceContext: String? = null,

    @SerializedName("app_context")
    var appContext: String? = null
)
