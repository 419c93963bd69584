package com.talderia.ui.document_center.forms

import com.google.gson.annotations.SerializedName

/**
 * Document-center forms content: one entry per member group (groupName null for the default
 * entry), each with its footer text, its "more forms" button and its list of frequent forms.
 */
data class FormsResponse(
    @SerializedName("data")
    var data: List<FormsData> = emptyList()
)

data class FormsData(
    @SerializedName("groupName")
    var groupName: String? = null,
    @SerializedName("moreFormsText")
    var moreFormsText: String? = null,
    @SerializedName("moreFormsCta")
    var moreFormsCta: MoreFormsCta? = null,
    @SerializedName("frequentFormsCtas")
    var frequentFormsCtas: List<FrequentFormsCtas>? = null
)

data class MoreFormsCta(
    @SerializedName("moreFormsCtaTitle")
    var moreFormsCtaTitle: String? = null,
    @SerializedName("moreFormsCtaUrl")
    var moreFormsCtaUrl: String? = null
)
