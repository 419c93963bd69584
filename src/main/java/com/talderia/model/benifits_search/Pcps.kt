/*
 * Describes a primary care provider entry with identifiers, names, start and end dates kept as
 * strings, and its address and phone lists, mapped from JSON by serialized names.
 */
package com.talderia.model.benifits_search

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so the lists start empty rather than null when the JSON omits
 * them.
 */
data class Pcps(@SerializedName("medicaidPCPXId") var medicaidPCPXId: String? = null,
                @SerializedName("npi") var npi: String? = null,
                @SerializedName("firstName") var firstName: String? = null,
                @SerializedName("lastName") var lastName: String? = null,
                @SerializedName("effectiveDate") var effectiveDate: String? = null,
                @SerializedName("terminationDate") var terminationDate: String? = null,
                @SerializedName("addresses") var addresses: ArrayList<Addresses> = arrayListOf(),
                @SerializedName("phones") var phones: ArrayList<Phones> = arrayListOf()
)
