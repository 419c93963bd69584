package com.talderia.model.aws_chat

/**
 * Delivery state of the message with the same [id] (from message metadata events and receipts).
 */
class MessageMetadata(
    var status: MessageStatus? = null,
    var eventDirection: MessageDirection? = MessageDirection.COMMON,
    timeStamp: String,
    contentType: String,
    id: String,
    serializedContent: String? = null
) : TranscriptItem(id, timeStamp, contentType, serializedContent)
