package com.talderia.model.aws_chat

/**
 * Side of the transcript an item is shown on: sent by this app's user, received, or neither.
 */
enum class MessageDirection {
    OUTGOING,
    INCOMING,
    COMMON
}
