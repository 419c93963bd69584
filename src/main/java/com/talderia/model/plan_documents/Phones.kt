/*
 * Holds one phone record read from JSON by Gson; its effective and termination dates stay raw,
 * unparsed strings.
 */
package com.talderia.model.plan_documents

import com.google.gson.annotations.SerializedName

data class Phones(
    @SerializedName("phoneType") var phoneType: String? = null,
    @SerializedName("phoneNumber") var phoneNumber: String? = null,
    @SerializedName("phoneExtension") var phoneExtension: String? = null,
    @SerializedName("sourceName") var sourceName: String? = null,
    @SerializedName("effectiveDate") var effectiveDate: String? = null,
    @SerializedName("terminationDate") var terminationDate: String? = null
)
