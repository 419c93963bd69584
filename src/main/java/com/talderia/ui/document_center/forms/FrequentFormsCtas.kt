package com.talderia.ui.document_center.forms

import com.google.gson.annotations.SerializedName

/**
 * One frequently used form: its title (bound by layout_item_form) and the link it opens.
 */
data class FrequentFormsCtas(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("link")
    var link: String? = null
)
