/*
 * Gson maps the meta and data keys here; since every parameter has a default, an absent key keeps
 * Meta() or an empty list.
 */
package com.talderia.model.contact_us.call_us

import com.google.gson.annotations.SerializedName

data class CallUsSearchResponse(
        @SerializedName("meta")
        var meta: Meta? = Meta(),
        @SerializedName("data")
        var data: ArrayList<Data> = ArrayList()
)
