/*
 * Pairs a member id with a single conversation; neither may be null.
 */
package com.talderia.model.contact_us

data class MessageConversationResponse(
        val memberId: String,
        val conversation: Conversation
)
