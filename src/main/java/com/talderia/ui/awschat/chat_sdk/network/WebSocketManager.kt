package com.talderia.ui.awschat.chat_sdk.network

import com.talderia.model.aws_chat.TranscriptItem
import kotlinx.coroutines.flow.SharedFlow

/**
 * The chat's websocket: connection events, the transcript items it delivers, and requests for a
 * new websocket URL when the connection has to be made again.
 */
interface WebSocketManager {
    val eventPublisher: SharedFlow<ChatEvent>
    val transcriptPublisher: SharedFlow<TranscriptItem>
    val requestNewWsUrlFlow: SharedFlow<Unit>
    suspend fun connect(wsUrl: String, isReconnectFlow: Boolean = false)
    suspend fun disconnect(reason: String?)

    /** Reads one item as the service writes it (websocket content or a serialized transcript item). */
    fun parseTranscriptItemFromJson(jsonString: String): TranscriptItem?
}
