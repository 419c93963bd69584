package com.pelsarix.sdk

/** What this SDK can show, sent with a new triage so the service only uses what it supports. */
enum class Capability(val value: String) {
    TEXT_MESSAGE(ChatMessageData.TYPE_TEXT_MESSAGE),
    IMAGE_MESSAGE(ChatMessageData.TYPE_IMAGE_MESSAGE),
    OPTION_PICKER(ChatMessageData.TYPE_OPTION_PICKER),
    FREE_FORM(ChatMessageData.TYPE_FREE_FORM),
    INPUT_LIST(ChatMessageData.TYPE_INPUT_LIST),
    DOCUMENT(ChatMessageData.TYPE_DOCUMENT),
    LINK(ChatMessageData.TYPE_LINK),
    INFO(ChatMessageData.TYPE_INFO),
    VIDEO_CALL(ChatMessageData.TYPE_VIDEO_CALL),
}
