package com.talderia.model.aws_chat

/**
 * A chat event such as typing, a participant joining or leaving, or the end of the chat.
 */
class Event(
    override var participant: String? = null,
    override var text: String? = null,
    override var displayName: String? = null,
    override var eventDirection: MessageDirection? = MessageDirection.COMMON,
    timeStamp: String,
    contentType: String,
    id: String,
    serializedContent: String? = null
) : TranscriptItem(id, timeStamp, contentType, serializedContent), EventProtocol
