/*
 * Immutable pair of non-null general and technical chat-hours strings, kept as raw text.
 */
package com.talderia.model

data class ChatHoursByChatType(
    val generalChatHours: String,
    val technicalChatHours: String
)
