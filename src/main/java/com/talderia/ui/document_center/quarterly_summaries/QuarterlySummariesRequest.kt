/*
 * Search criteria for quarterly summary documents, with each field mapped by Gson to the JSON key
 * of the same name.
 */
package com.talderia.ui.document_center.quarterly_summaries

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an empty instance can be built and filled in
 * later.
 */
data class QuarterlySummariesRequest (
    @SerializedName("cardId")
    var cardId: String? = null,
    @SerializedName("documentType")
    var documentType: String? = null,
    @SerializedName("recipientRole")
    var recipientRole: String? = null,
    @SerializedName("searchStartDate")
    var searchStartDate: String? = null,
    @SerializedName("searchEndDate")
    var searchEndDate: String? = null
)
