/*
 * Holds one message with a nullable, mutable list of ResponseMessage replies.
 */
package com.talderia.model.contact_us

data class ConversationMessages (
    val messageId: String,
    val message: String,
    val messageDateTime: String,
    val responses: MutableList<ResponseMessage>?
)
