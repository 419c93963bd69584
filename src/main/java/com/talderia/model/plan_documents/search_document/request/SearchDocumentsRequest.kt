/*
 * Holds the criteria for a document search as a Gson-mapped object; every criterion is optional,
 * and a caller sets only the ones it needs.
 */
package com.talderia.model.plan_documents.search_document.request

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null and is a var, so an empty instance can be built and filled in
 * field by field. Gson's default settings leave null fields out of the JSON, so unset criteria are
 * not sent at all. Each SerializedName key matches its property name, which keeps the JSON keys
 * fixed even if a property is renamed. accountNumber and invoiceNumber are Int, so a value such as
 * "007" loses its leading zeros. The dates are plain strings whose format is not checked here.
 */
data class SearchDocumentsRequest(
    @SerializedName("documentType") var documentType: String? = null,
    @SerializedName("documentSubType") var documentSubType: String? = null,
    @SerializedName("recipientRole") var recipientRole: String? = null,
    @SerializedName("cardId") var cardId: String? = null,
    @SerializedName("hprmsRefNumber") var hprmsRefNumber: String? = null,
    @SerializedName("mainGroupNumber") var mainGroupNumber: String? = null,
    @SerializedName("subGroupNumber") var subGroupNumber: String? = null,
    @SerializedName("searchStartDate") var searchStartDate: String? = null,
    @SerializedName("searchEndDate") var searchEndDate: String? = null,
    @SerializedName("accountNumber") var accountNumber: Int? = null,
    @SerializedName("invoiceNumber") var invoiceNumber: Int? = null,
    @SerializedName("invoiceDueDate") var invoiceDueDate: String? = null,
    @SerializedName("coverageCodes") var coverageCodes: String? = null,
    @SerializedName("packageCode") var packageCode: String? = null,
    @SerializedName("language") var language: String? = null,
    @SerializedName("isFutureSbc") var isFutureSbc: Boolean? = null,
    @SerializedName("documentsTrackingNumber") var documentsTrackingNumber: String? = null,
    @SerializedName("checkNumber") var checkNumber: String? = null,
    @SerializedName("dlGuid") var dlGuid: String? = null,
    @SerializedName("transcriptType") var transcriptType: String? = null,
    @SerializedName("providerIdentifier") var providerIdentifier: String? = null,
    @SerializedName("horizonId") var horizonId: String? = null,
    @SerializedName("claimNumber") var claimNumber: String? = null,
    @SerializedName("providerFax") var providerFax: String? = null,
    @SerializedName("intentId") var intentId: String? = null,
    @SerializedName("marketSegmentCode") var marketSegmentCode: String? = null
)
