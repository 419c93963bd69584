/*
 * Holds a code and description pair whose Gson JSON keys stay fixed even if the properties are
 * renamed.
 */
package com.talderia.model.benifits_search

import com.google.gson.annotations.SerializedName

data class County(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("description")
    var description: String? = null
)
