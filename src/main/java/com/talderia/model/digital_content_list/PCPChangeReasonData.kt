/*
 * Holds a change reason's code and title, both optional and mapped by Gson from matching JSON
 * keys.
 */
package com.talderia.model.digital_content_list

import com.google.gson.annotations.SerializedName

data class PCPChangeReasonData(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("title")
    var title: String? = null
)
