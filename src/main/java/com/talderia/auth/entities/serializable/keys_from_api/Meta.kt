/*
 * Holds the response's "query_params" object, defaulting to an empty QueryParams.
 */
package com.talderia.auth.entities.serializable.keys_from_api

import com.google.gson.annotations.SerializedName

data class Meta(

    @SerializedName("query_params")
    var queryParams: QueryParams? = QueryParams()
)
