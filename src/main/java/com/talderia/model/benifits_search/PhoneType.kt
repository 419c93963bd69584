/*
 * Pairs an optional phone type code with its optional text description.
 */
package com.talderia.model.benifits_search

import com.google.gson.annotations.SerializedName

data class PhoneType (

    @SerializedName("code") var code: String? = null,
    @SerializedName("description") var description: String? = null

)
