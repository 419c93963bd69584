/*
 * Gson maps a response's "total" count and its "query_params" object into this holder.
 */
package com.talderia.model.contact_us.call_us

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("total")
    var total: Int? = null,
    @SerializedName("query_params")
    var queryParams: QueryParams? = QueryParams(),
)
