/*
 * Carries optional main and sub group numbers, read by Gson from JSON keys of the same names.
 */
package com.talderia.ui.claims.out_of_pocket

import com.google.gson.annotations.SerializedName

data class SubGroup(
    @SerializedName("mainGroupNumber")
    var mainGroupNumber: String? = null,
    @SerializedName("subGroupNumber")
    var subGroupNumber: String? = null,



)
