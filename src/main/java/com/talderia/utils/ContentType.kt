package com.talderia.utils

/**
 * Content types of Amazon Connect chat messages and events.
 */
enum class ContentType(val type: String) {
    TYPING("application/vnd.amazonaws.connect.event.typing"),
    JOINED("application/vnd.amazonaws.connect.event.participant.joined"),
    LEFT("application/vnd.amazonaws.connect.event.participant.left"),
    ENDED("application/vnd.amazonaws.connect.event.chat.ended"),
    PLAIN_TEXT("text/plain"),
    RICH_TEXT("text/markdown"),
    INTERACTIVE_TEXT("application/vnd.amazonaws.connect.message.interactive")
}
