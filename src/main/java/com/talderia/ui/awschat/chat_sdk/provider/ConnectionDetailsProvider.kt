package com.talderia.ui.awschat.chat_sdk.provider

import com.talderia.model.aws_chat.ChatDetails
import com.talderia.model.aws_chat.ConnectionDetails
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds what the current chat runs on: the details the chat was started with, the participant
 * connection made from them, and whether the chat session is active.
 */
interface ConnectionDetailsProvider {
    val chatSessionState: StateFlow<Boolean>
    fun updateChatDetails(newDetails: ChatDetails)
    fun getChatDetails(): ChatDetails?
    fun updateConnectionDetails(newDetails: ConnectionDetails)
    fun getConnectionDetails(): ConnectionDetails?
    fun isChatSessionActive(): Boolean
    fun setChatSessionState(isActive: Boolean)
    fun reset()
}
