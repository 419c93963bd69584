package com.talderia.ui.document_center.policies

import com.google.gson.annotations.SerializedName

/**
 * An MCG entry; a title starting with "CTA- " marks the button link.
 */
data class Mcg(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null
)
