package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

/**
 * Quick reply data structure
 */
@Serializable
data class QuickReplyData(
    val content: QuickReplyContentData,
    val replyMessage: QuickReplyReplyMessage? = null
)
