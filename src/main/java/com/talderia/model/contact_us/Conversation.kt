/*
 * Holds one conversation and a nullable, mutable message list; date-times stay plain strings.
 */
package com.talderia.model.contact_us

data class Conversation(
    val conversationId: String,
    val conversationCategory: String,
    val conversationSubject: String,
    val messages: MutableList<ConversationMessages>?,
    val conversationDateTime: String
)
