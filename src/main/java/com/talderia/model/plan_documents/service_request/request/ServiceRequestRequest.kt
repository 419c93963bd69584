/*
 * Carries a service request body of a coverage id, comments and a transaction type, each bound by
 * Gson to its key.
 */
package com.talderia.model.plan_documents.service_request.request

import com.google.gson.annotations.SerializedName

/**
 * Because every field has a default, a no-argument instance exists.
 */
data class ServiceRequestRequest(

    @SerializedName("coverageId")
    var coverageId: String? = null,

    @SerializedName("comments")
    var comments: String? = null,

    @SerializedName("transactionType")
    var transactionType: String? = null
)
