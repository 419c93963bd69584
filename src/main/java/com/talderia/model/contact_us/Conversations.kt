/*
 * Summarizes a conversation without its messages; only the id is required, and other fields
 * default to null.
 */
package com.talderia.model.contact_us

data class Conversations(
    val conversationId: String,
    val conversationCategory: String? = null,
    val conversationSubject: String? = null,
    val conversationDateTime: String? = null,
    val messageRead: String? = null,
    val csrStatus: String? = null
)
