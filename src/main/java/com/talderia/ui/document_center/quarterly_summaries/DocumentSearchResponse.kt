/*
 * Gson-mapped search result for one document; the adapter builds each item title from its
 * documentType and documentName.
 */
package com.talderia.ui.document_center.quarterly_summaries

import com.google.gson.annotations.SerializedName

data class DocumentSearchResponse(
    @SerializedName("documentId") var documentId: String? = null,
    @SerializedName("documentName") var documentName: String? = null,
    @SerializedName("documentType") var documentType: String? = null,
    @SerializedName("documentSubType") var documentSubType: String? = null,
    @SerializedName("documentDetail") var documentDetail: DocumentDetail? = DocumentDetail(),
    @SerializedName("documentLocation") var documentLocation: String? = null
)
