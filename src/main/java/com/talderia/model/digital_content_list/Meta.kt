/*
 * Gson model of response metadata: a nullable total count and query parameters.
 */
package com.talderia.model.digital_content_list

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("total")
    var total: Int? = null,

    @SerializedName("query_params")
    var queryParams: QueryParams? = QueryParams()
)
