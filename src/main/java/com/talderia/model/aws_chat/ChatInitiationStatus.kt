package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

/**
 * Chat Initiation Status
 */
@Serializable
data class ChatInitiationStatus(
    val isChatInitiated: Boolean
)
