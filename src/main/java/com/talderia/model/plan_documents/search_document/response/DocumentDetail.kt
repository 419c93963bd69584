package com.talderia.model.plan_documents.search_document.response

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin adds a no-arg constructor and absent JSON fields stay null.
 * languageCollection is a comma-separated list of language codes.
 */
data class DocumentDetail(
    @SerializedName("dateCreated") var dateCreated: String? = null,
    @SerializedName("effectiveStartDate") var effectiveStartDate: String? = null,
    @SerializedName("languageIndicator") var languageIndicator: String? = null,
    @SerializedName("languageCollection") var languageCollection: String? = null
)
