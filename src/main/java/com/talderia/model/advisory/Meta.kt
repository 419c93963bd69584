/*
 * Holds a total count and nested query parameters.
 */
package com.talderia.model.advisory

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson uses the SerializedName keys, while kotlinx serialization ignores them and uses property
 * names.
 */
@Serializable
data class Meta(

    @SerializedName("total")
    var total: Int = 0,

    @SerializedName("query_params")
    var queryParams: QueryParams? = QueryParams()
)
