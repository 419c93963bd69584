/*
 * Describes one document found by a search, mapping each JSON key given in SerializedName to a
 * field; all fields but the detail start as null, and toString prints all nine.
 */
package com.talderia.model.plan_documents.search_document.response

import com.google.gson.annotations.SerializedName

data class DocumentSearchResponse(

	@field:SerializedName("documentId")
	var documentId: String? = null,

	@field:SerializedName("documentName")
	var documentName: String? = null,

	@field:SerializedName("documentType")
	var documentType: String? = null,

	@field:SerializedName("documentSubType")
	var documentSubType: String? = null,

	@field:SerializedName("documentDetail")
	var documentDetail: DocumentDetail? = DocumentDetail(),

	@field:SerializedName("folderId")
	var folderId: String? = null,

	@field:SerializedName("securityClass")
	var securityClass: String? = null,

	@field:SerializedName("documentLocation")
	var documentLocation: String? = null,

	@field:SerializedName("documentsTrackingNumber")
	var documentsTrackingNumber: String? = null
) {
	/**
	 * Prints the fields in declaration order and embeds documentDetail through its own toString.
	 */
	override fun toString(): String {
		return "DocumentSearchResponse(documentId=$documentId, documentName=$documentName, documentType=$documentType, " +
				"documentSubType=$documentSubType, documentDetail=$documentDetail, folderId=$folderId, " +
				"securityClass=$securityClass, documentLocation=$documentLocation, " +
				"documentsTrackingNumber=$documentsTrackingNumber)"
	}
}
