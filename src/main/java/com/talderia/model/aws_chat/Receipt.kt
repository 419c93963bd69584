package com.talderia.model.aws_chat

/**
 * Either timestamp may be null, but recipientParticipantId is always required.
 */
data class Receipt(
    val deliveredTimestamp: String?,
    val readTimestamp: String?,
    val recipientParticipantId: String
)
