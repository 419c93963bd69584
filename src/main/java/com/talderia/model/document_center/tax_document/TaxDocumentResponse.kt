/*
 * Groups the member, conversation and message ids as three required strings.
 */
package com.talderia.model.document_center.tax_document

data class TaxDocumentResponse(
    val memberId : String,
    val conversationId : String,
    val messageId : String
)
