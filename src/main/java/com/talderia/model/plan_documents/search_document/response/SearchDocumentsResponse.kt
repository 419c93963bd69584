/*
 * Wraps the list of search hits, reading the JSON array under documentSearchResponse into
 * DocumentSearchResponse entries, empty by default.
 */
package com.talderia.model.plan_documents.search_document.response

import com.google.gson.annotations.SerializedName

data class SearchDocumentsResponse(

	@field:SerializedName("documentSearchResponse")
	var documentSearchResponse: ArrayList<DocumentSearchResponse> = arrayListOf()
) {
	override fun toString(): String {
		return "SearchDocumentsResponse(documentSearchResponse=$documentSearchResponse)"
	}
}
