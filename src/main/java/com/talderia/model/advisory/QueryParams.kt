/*
 * Optional app context and language values, both null by default.
 */
package com.talderia.model.advisory

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization ignores SerializedName and expects the key appContext.
 */
@Serializable
data class QueryParams(

    @SerializedName("appcontext")
    var appContext: String? = null,

    @SerializedName("language")
    var language: String? = null
)
