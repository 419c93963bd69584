/*
 * Serializable reply message with a required title and an optional subtitle that defaults to null.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class PanelReplyMessage(
    val title: String,
    val subtitle: String? = null
)
