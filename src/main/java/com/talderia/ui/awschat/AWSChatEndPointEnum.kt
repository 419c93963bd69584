package com.talderia.ui.awschat

/**
 * The content types of the chat events the chat screen reacts to (as Amazon Connect names them).
 */
enum class AWSChatEndPointEnum(val type: String) {
    JOINED("application/vnd.amazonaws.connect.event.participant.joined"),
    TYPING("application/vnd.amazonaws.connect.event.typing"),
    ENDED("application/vnd.amazonaws.connect.event.chat.ended")
}
