/*
 * Key-value pair serialized by Gson as "key" and "value", both optional.
 */
package com.talderia.model

import com.google.gson.annotations.SerializedName

data class Filters(
    @SerializedName("key")
    var key:String?=null,
    @SerializedName("value")
    var value:String?=null
)
