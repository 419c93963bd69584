package com.talderia.model.plan_documents.search_document.response

import com.google.gson.annotations.SerializedName

/**
 * The details of a found plan document: when it was created, the plan year it applies from
 * (effectiveStartDate, yyyy-MM-dd), its language and the languages it is offered in
 * (comma-separated).
 */
data class DocumentDetail(
	@field:SerializedName("dateCreated")
	var dateCreated: String? = null,

	@field:SerializedName("effectiveStartDate")
	var effectiveStartDate: String? = null,

	@field:SerializedName("languageIndicator")
	var languageIndicator: String? = null,

	@field:SerializedName("languageCollection")
	var languageCollection: String? = null
)
