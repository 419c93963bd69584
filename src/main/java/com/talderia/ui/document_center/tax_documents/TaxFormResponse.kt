package com.talderia.ui.document_center.tax_documents

import com.google.gson.annotations.SerializedName

/**
 * Answer of GET v1/members/{memberId}/coverages/{coverageId}/taxForms/1095: the link that opens
 * the member's 1095 form.
 */
data class TaxFormResponse(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("links")
    var links: List<Links>? = null
)
