package com.talderia.ui.document_center.policies

import com.google.gson.annotations.SerializedName

/**
 * An ASAM criteria entry; the entry without a type holds the inline text link, the others are the
 * documents matched by title.
 */
data class Asam(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("type")
    var type: String? = null
)
