/*
 * Serializable panel payload that pairs required content with an optional reply message, which
 * defaults to null.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class PanelData(
    val replyMessage: PanelReplyMessage? = null,
    val content: PanelContentData
)
