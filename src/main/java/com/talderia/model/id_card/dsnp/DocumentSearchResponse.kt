/*
 * Gson-mapped description of one found document, with each JSON key matching its property name;
 * every field is a nullable var, so a key missing from the JSON keeps its default.
 */
package com.talderia.model.id_card.dsnp

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other fields, documentDetail defaults to a new DocumentDetail instance rather than
 * null.
 */
data class DocumentSearchResponse(

    @SerializedName("documentId")
    var documentId: String? = null,
    @SerializedName("documentName")
    var documentName: String? = null,
    @SerializedName("documentType")
    var documentType: String? = null,
    @SerializedName("documentSubType")
    var documentSubType: String? = null,
    @SerializedName("documentDetail")
    var documentDetail: DocumentDetail? = DocumentDetail(),
    @SerializedName("folderId")
    var folderId: String? = null,
    @SerializedName("securityClass")
    var securityClass: String? = null,
    @SerializedName("documentLocation")
    var documentLocation: String? = null,
    @SerializedName("documentsTrackingNumber")
    var documentsTrackingNumber: String? = null
)
