/*
 * Gson model pairing a title with a url, both nullable and null by default.
 */
package com.talderia.ui.document_center.policies

import com.google.gson.annotations.SerializedName

data class SurgicalAndImplantable(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null
)
