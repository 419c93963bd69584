/*
 * Implements ChatSession by wrapping an injected ChatService. Every request runs the matching
 * service call inside withContext(Dispatchers.IO) and returns its Result unchanged. connect also
 * starts four collectors on a main-thread scope, one per service publisher, and each forwards
 * every value to the handler stored for it. Handlers sit in nullable fields that the collectors
 * read for each value, so a handler can be set before or after connect, and a value that arrives
 * while its field is null is dropped. configure only passes the GlobalConfig on to the service.
 */
package com.talderia.ui.awschat.chat_sdk

import android.net.Uri
import com.amazonaws.services.connectparticipant.model.ScanDirection
import com.amazonaws.services.connectparticipant.model.SortKey
import com.amazonaws.services.connectparticipant.model.StartPosition
import com.talderia.model.aws_chat.ChatDetails
import com.talderia.model.aws_chat.GlobalConfig
import com.talderia.model.aws_chat.TranscriptData
import com.talderia.model.aws_chat.TranscriptItem
import com.talderia.model.aws_chat.TranscriptResponse
import com.talderia.ui.awschat.chat_sdk.network.ChatEvent
import com.talderia.ui.awschat.chat_sdk.repository.ChatService
import com.talderia.utils.ContentType
import com.talderia.utils.MessageReceiptType
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Passes calls to the chat service on the IO dispatcher and its publications to the handlers on
 * the main thread. Each connect subscribes afresh; the subscriptions outlive disconnect, so the
 * handlers still hear the session become inactive.
 */
class ChatSessionImpl @Inject constructor(
    private val chatService: ChatService
) : ChatSession {

    /**
     * One slot per callback: a second setOn... call replaces the handler rather than adding
     * another, so only the last one set hears each event.
     */
    private var onConnectionEstablished: (() -> Unit)? = null
    private var onConnectionReEstablished: (() -> Unit)? = null
    private var onConnectionBroken: (() -> Unit)? = null
    private var onDeepHeartBeatFailure: (() -> Unit)? = null
    private var onMessageReceived: ((TranscriptItem) -> Unit)? = null
    private var onTranscriptUpdated: ((TranscriptData) -> Unit)? = null
    private var onChatEnded: (() -> Unit)? = null
    private var onChatSessionStateChanged: ((Boolean) -> Unit)? = null

    /**
     * The Main dispatcher makes the handlers run on the main thread, and SupervisorJob keeps one
     * failing collector from cancelling the other three or the scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * The four collector jobs of the latest connect, kept so the next connect can cancel them.
     */
    private var subscriptions: List<Job> = emptyList()

    override fun configure(config: GlobalConfig) {
        chatService.configure(config)
    }

    override suspend fun connect(chatDetails: ChatDetails): Result<Boolean> {
        // The collectors are launched before createChatSession runs, so they start ahead of the
        // service call that creates the new session.
        setupEventSubscriptions()
        return withContext(Dispatchers.IO) { chatService.createChatSession(chatDetails) }
    }

    override suspend fun disconnect(): Result<Boolean> =
        withContext(Dispatchers.IO) { chatService.disconnectChatSession() }

    override suspend fun sendMessage(contentType: ContentType, message: String): Result<Boolean> =
        withContext(Dispatchers.IO) { chatService.sendMessage(contentType, message) }

    override suspend fun sendEvent(contentType: ContentType, content: String): Result<Boolean> =
        withContext(Dispatchers.IO) { chatService.sendEvent(contentType, content) }

    override suspend fun sendMessageReceipt(transcriptItem: TranscriptItem, receiptType: MessageReceiptType): Result<Unit> =
        withContext(Dispatchers.IO) { chatService.sendMessageReceipt(transcriptItem, receiptType) }

    override suspend fun getTranscript(
        scanDirection: ScanDirection?,
        sortKey: SortKey?,
        maxResults: Int?,
        nextToken: String?,
        startPosition: StartPosition?
    ): Result<TranscriptResponse> =
        withContext(Dispatchers.IO) { chatService.getTranscript(scanDirection, sortKey, maxResults, nextToken, startPosition) }

    override suspend fun sendAttachment(fileUri: Uri): Result<Boolean> =
        withContext(Dispatchers.IO) { chatService.sendAttachment(fileUri) }

    override suspend fun downloadAttachment(attachmentId: String, fileName: String): Result<URL> =
        withContext(Dispatchers.IO) { chatService.downloadAttachment(attachmentId, fileName) }

    override suspend fun resendFailedMessage(messageId: String): Result<Boolean> =
        withContext(Dispatchers.IO) { chatService.resendFailedMessage(messageId) }

    override fun setOnConnectionEstablished(handler: () -> Unit) {
        onConnectionEstablished = handler
    }

    override fun setOnConnectionReEstablished(handler: () -> Unit) {
        onConnectionReEstablished = handler
    }

    override fun setOnConnectionBroken(handler: () -> Unit) {
        onConnectionBroken = handler
    }

    override fun setOnDeepHeartBeatFailure(handler: () -> Unit) {
        onDeepHeartBeatFailure = handler
    }

    override fun setOnMessageReceived(handler: (TranscriptItem) -> Unit) {
        onMessageReceived = handler
    }

    override fun setOnTranscriptUpdated(handler: (TranscriptData) -> Unit) {
        onTranscriptUpdated = handler
    }

    override fun setOnChatEnded(handler: () -> Unit) {
        onChatEnded = handler
    }

    override fun setOnChatSessionStateChanged(handler: (Boolean) -> Unit) {
        onChatSessionStateChanged = handler
    }

    private fun setupEventSubscriptions() {
        // Without this cancel, each connect would add another set of collectors: after two
        // connects every event would reach its handler twice, once per collector.
        subscriptions.forEach { it.cancel() }
        subscriptions = listOf(
            coroutineScope.launch {
                // Each connection or chat event goes to the one handler named for it, so different
                // events never share a callback.
                chatService.eventPublisher.collect { event ->
                    when (event) {
                        ChatEvent.ConnectionEstablished -> onConnectionEstablished?.invoke()
                        ChatEvent.ConnectionReEstablished -> onConnectionReEstablished?.invoke()
                        ChatEvent.ConnectionBroken -> onConnectionBroken?.invoke()
                        ChatEvent.DeepHeartBeatFailure -> onDeepHeartBeatFailure?.invoke()
                        ChatEvent.ChatEnded -> onChatEnded?.invoke()
                    }
                }
            },
            coroutineScope.launch {
                // Single transcript items and whole transcript lists come from separate publishers
                // and reach separate handlers.
                chatService.transcriptPublisher.collect { onMessageReceived?.invoke(it) }
            },
            coroutineScope.launch {
                chatService.transcriptListPublisher.collect { onTranscriptUpdated?.invoke(it) }
            },
            coroutineScope.launch {
                // The Boolean from the session-state publisher is passed to the handler unchanged.
                chatService.chatSessionStatePublisher.collect { onChatSessionStateChanged?.invoke(it) }
            }
        )
    }
}
