/*
 * Mutable holder for a chat participant's required token, plus optional contact and participant
 * IDs.
 */
package com.talderia.model.aws_chat

data class ChatDetails(
    var contactId: String? = null,
    var participantId: String? = null,
    var participantToken: String
)
