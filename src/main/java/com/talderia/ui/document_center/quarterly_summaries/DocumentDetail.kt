/*
 * Gson-mapped detail record for one document: every field is a nullable string defaulting to null,
 * so keys missing from the JSON stay null.
 */
package com.talderia.ui.document_center.quarterly_summaries

import com.google.gson.annotations.SerializedName

data class DocumentDetail(
    @SerializedName("cardId") var cardId: String? = null,
    @SerializedName("mainGroupNumber") var mainGroupNumber: String? = null,
    @SerializedName("subGroupNumber") var subGroupNumber: String? = null,
    @SerializedName("recipientRole") var recipientRole: String? = null,
    @SerializedName("dateCreated") var dateCreated: String? = null,
    @SerializedName("letterName") var letterName: String? = null
)
