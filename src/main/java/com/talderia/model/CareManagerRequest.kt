/*
 * Holds a request body that Gson maps to the JSON keys medicaidMemberXId and filters.
 */
package com.talderia.model

import com.google.gson.annotations.SerializedName

data class CareManagerRequest(
    @SerializedName("medicaidMemberXId")
    var medicaidMemberXId: String? = null,
    @SerializedName("filters")
    var filters: ArrayList<Filters> = arrayListOf()
)
