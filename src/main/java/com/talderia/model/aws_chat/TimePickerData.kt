/*
 * Serializable payload with required content and an optional reply message, null when omitted.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class TimePickerData(
    val replyMessage: TimePickerReplyMessage? = null,
    val content: TimePickerContentData
)
