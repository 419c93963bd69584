/*
 * Keeps the current chat's details and connection in volatile fields and the session flag in a
 * StateFlow. Readers on any thread see the latest write, and collectors of chatSessionState
 * receive each change.
 */
package com.talderia.ui.awschat.chat_sdk.provider

import com.talderia.model.aws_chat.ChatDetails
import com.talderia.model.aws_chat.ConnectionDetails
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConnectionDetailsProviderImpl @Inject constructor() : ConnectionDetailsProvider {

    @Volatile
    private var chatDetails: ChatDetails? = null

    @Volatile
    private var connectionDetails: ConnectionDetails? = null

    private val _chatSessionState = MutableStateFlow(false)
    override val chatSessionState: StateFlow<Boolean> = _chatSessionState.asStateFlow()

    override fun updateChatDetails(newDetails: ChatDetails) {
        chatDetails = newDetails
    }

    override fun getChatDetails(): ChatDetails? = chatDetails

    override fun updateConnectionDetails(newDetails: ConnectionDetails) {
        connectionDetails = newDetails
    }

    override fun getConnectionDetails(): ConnectionDetails? = connectionDetails

    override fun isChatSessionActive(): Boolean = _chatSessionState.value

    override fun setChatSessionState(isActive: Boolean) {
        _chatSessionState.value = isActive
    }

    /**
     * Clears all three values together. The session flag drops to false, and ChatServiceImpl's
     * reconnect checks that flag before making a new connection.
     */
    override fun reset() {
        chatDetails = null
        connectionDetails = null
        _chatSessionState.value = false
    }
}
