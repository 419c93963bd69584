package com.talderia.model.aws_chat

/**
 * One entry of the chat transcript: a [Message], an [Event] or a [MessageMetadata].
 */
open class TranscriptItem(
    override val id: String,
    override var timeStamp: String,
    override var contentType: String,
    override var serializedContent: String? = null,
    override var persistentId: String? = null
) : TranscriptItemProtocol
