/*
 * Holds one phone entry for Gson mapping; phoneType starts as a new PhoneType rather than null.
 */
package com.talderia.model.benifits_search

import com.google.gson.annotations.SerializedName

data class Phones(
    @SerializedName("phoneType")
    var phoneType: PhoneType? = PhoneType(),
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("phoneExtension")
    var phoneExtension: String? = null,
)
