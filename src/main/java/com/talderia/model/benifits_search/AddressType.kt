/*
 * Gson maps JSON keys code and description here; absent keys leave null.
 */
package com.talderia.model.benifits_search

import com.google.gson.annotations.SerializedName

data class AddressType(
    @SerializedName(value = "code")
    var code: String? = null,
    @SerializedName(value = "description")
    var description: String? = null
) {
}
