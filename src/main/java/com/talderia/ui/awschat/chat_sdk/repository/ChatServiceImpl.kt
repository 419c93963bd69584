/*
 * Connects the participant API, the websocket, receipts, metrics and attachments behind
 * ChatService. Three collectors started at construction feed websocket events, transcript items
 * and requests for a new URL into this object. Public calls and those collectors share
 * transcriptDict, placeholderIds and typingTimers under one lock, while every publish happens
 * outside it. Calls that need a connection token return a failed Result until createChatSession
 * has stored connection details. disconnectChatSession tears down local state whether or not the
 * service call succeeds.
 */
package com.talderia.ui.awschat.chat_sdk.repository

import android.content.Context
import android.net.Uri
import com.amazonaws.services.connectparticipant.model.GetTranscriptRequest
import com.amazonaws.services.connectparticipant.model.ScanDirection
import com.amazonaws.services.connectparticipant.model.SortKey
import com.amazonaws.services.connectparticipant.model.StartPosition
import com.talderia.model.aws_chat.ChatDetails
import com.talderia.model.aws_chat.Event
import com.talderia.model.aws_chat.GlobalConfig
import com.talderia.model.aws_chat.Message
import com.talderia.model.aws_chat.MessageMetadata
import com.talderia.model.aws_chat.MessageStatus
import com.talderia.model.aws_chat.TranscriptData
import com.talderia.model.aws_chat.TranscriptItem
import com.talderia.model.aws_chat.TranscriptResponse
import com.talderia.ui.awschat.chat_sdk.TranscriptItemUtils
import com.talderia.ui.awschat.chat_sdk.network.AWSClient
import com.talderia.ui.awschat.chat_sdk.network.ChatEvent
import com.talderia.ui.awschat.chat_sdk.network.WebSocketManager
import com.talderia.ui.awschat.chat_sdk.provider.ConnectionDetailsProvider
import com.talderia.utils.CommonUtils
import com.talderia.utils.ContentType
import com.talderia.utils.MessageReceiptType
import java.net.URL
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The chat with the contact centre. The transcript is kept by item id: items from the websocket
 * and from GetTranscript are merged into it (an item already known keeps its place and only takes
 * new receipts), a message of ours is shown at once as a placeholder (Sending, then Sent or
 * Failed) until the service's own copy of it arrives, message metadata updates the status of the
 * message it names, and a typing event stays until its participant sends a message or 12 seconds
 * pass. Every change publishes the whole transcript in time order. Messages from others are
 * acknowledged with a delivered receipt.
 */
class ChatServiceImpl @Inject constructor(
    private val context: Context,
    private val awsClient: AWSClient,
    private val connectionDetailsProvider: ConnectionDetailsProvider,
    private val webSocketManager: WebSocketManager,
    private val metricsManager: MetricsManager,
    private val attachmentsManager: AttachmentsManager,
    private val messageReceiptsManager: MessageReceiptsManager
) : ChatService {

    /**
     * SupervisorJob keeps one failed child (a collector, a typing timer, a receipt send) from
     * cancelling the others. Nothing here cancels the scope, so the collectors run until their
     * flows complete.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * None of these flows replays, so a late subscriber misses earlier values. Every emit here is
     * tryEmit, which drops the value instead of suspending once a slow collector has filled the
     * buffer (64 or 256).
     */
    private val _eventPublisher = MutableSharedFlow<ChatEvent>(extraBufferCapacity = 64)
    override val eventPublisher: SharedFlow<ChatEvent> = _eventPublisher.asSharedFlow()

    private val _transcriptPublisher = MutableSharedFlow<TranscriptItem>(extraBufferCapacity = 256)
    override val transcriptPublisher: SharedFlow<TranscriptItem> = _transcriptPublisher.asSharedFlow()

    private val _transcriptListPublisher = MutableSharedFlow<TranscriptData>(extraBufferCapacity = 64)
    override val transcriptListPublisher: SharedFlow<TranscriptData> = _transcriptListPublisher.asSharedFlow()

    /**
     * This is the provider's own flow, so its setChatSessionState and reset are what collectors
     * see.
     */
    override val chatSessionStatePublisher: StateFlow<Boolean> = connectionDetailsProvider.chatSessionState

    /**
     * One lock guards transcriptDict, placeholderIds and typingTimers. The map keeps insertion
     * order, but publishTranscript sorts by timestamp, so that order is not what the UI shows.
     */
    private val lock = Any()
    private val transcriptDict = LinkedHashMap<String, TranscriptItem>()

    // For each placeholder the service has accepted: the id it gave (message id or attachment id)
    // to the placeholder's id.
    private val placeholderIds = HashMap<String, String>()
    /**
     * Keyed by participant, with null allowed. There is at most one pending typing expiry per
     * participant, and each new typing event replaces it.
     */
    private val typingTimers = HashMap<String?, Job>()

    /**
     * Set only by backward GetTranscript pages and cleared with the transcript. It is published
     * with every transcript so the UI can ask for older items.
     */
    @Volatile
    private var previousTranscriptNextToken: String? = null

    /**
     * Each collector runs on IO. A websocket request for a new URL runs reconnect, which does
     * nothing unless chat details exist and the session is active.
     */
    init {
        coroutineScope.launch { webSocketManager.eventPublisher.collect { onChatEvent(it) } }
        coroutineScope.launch { webSocketManager.transcriptPublisher.collect { onTranscriptItem(it) } }
        coroutineScope.launch { webSocketManager.requestNewWsUrlFlow.collect { reconnect() } }
    }

    override fun configure(config: GlobalConfig) {
        awsClient.configure(config)
    }

    override suspend fun createChatSession(chatDetails: ChatDetails): Result<Boolean> = runCatching {
        // Another participant token is another chat: its transcript starts empty.
        if (connectionDetailsProvider.getChatDetails()?.participantToken != chatDetails.participantToken) {
            clearTranscript()
        }
        // Details are stored before connecting so that reconnect can use them later. If the
        // connection call then fails, they stay stored and the result is a failure.
        connectionDetailsProvider.updateChatDetails(chatDetails)
        val connectionDetails = awsClient.createParticipantConnection(chatDetails.participantToken).getOrThrow()
        metricsManager.addCountMetric(MetricName.CreateParticipantConnection)
        connectionDetailsProvider.updateConnectionDetails(connectionDetails)
        // The websocket is connected last, so items it delivers already find the connection token
        // that receipts need.
        webSocketManager.connect(connectionDetails.websocketUrl)
        true
    }

    /**
     * The service call's outcome is returned but does not stop the local teardown. Even with no
     * connection (connectionToken throws inside runCatching), the socket closes, pending receipts
     * are dropped, the provider resets and the transcript clears.
     */
    override suspend fun disconnectChatSession(): Result<Boolean> {
        val result = runCatching {
            awsClient.disconnectParticipantConnection(connectionToken()).getOrThrow()
            true
        }
        webSocketManager.disconnect("Customer ended the chat")
        messageReceiptsManager.invalidateTimer()
        connectionDetailsProvider.reset()
        clearTranscript()
        return result
    }

    /**
     * The placeholder shows Sending at once. On success it becomes Sent, or is dropped if the
     * service's copy with response.id has already arrived. On failure it shows Failed and can be
     * retried through resendFailedMessage.
     */
    override suspend fun sendMessage(contentType: ContentType, message: String): Result<Boolean> {
        val token = connectionDetailsProvider.getConnectionDetails()?.connectionToken
            ?: return Result.failure(IllegalStateException(NO_CONNECTION))
        // The placeholder borrows the display name of the customer's latest named message, which
        // is null in a new chat.
        val placeholder = TranscriptItemUtils.createDummyMessage(
            content = message,
            contentType = contentType.type,
            status = MessageStatus.Sending,
            displayName = recentDisplayName()
        )
        addPlaceholder(placeholder)
        return awsClient.sendMessage(token, contentType.type, message)
            .map { response ->
                metricsManager.addCountMetric(MetricName.SendMessage)
                // The websocket may deliver the service's copy before this response returns, so
                // the copy is matched by id here as well as in updateTranscriptDict.
                confirmPlaceholder(placeholder, response.id) { it.id == response.id }
                true
            }
            .onFailure { failPlaceholder(placeholder) }
    }

    /**
     * A missing connection surfaces as a failure because connectionToken throws inside
     * runCatching.
     */
    override suspend fun sendEvent(contentType: ContentType, content: String): Result<Boolean> = runCatching {
        awsClient.sendEvent(connectionToken(), contentType.type, content).getOrThrow()
        true
    }

    /**
     * A throttle failure is returned unchanged. Read is sent before delivered, and if sending read
     * throws, delivered is skipped and the call fails.
     */
    override suspend fun sendMessageReceipt(transcriptItem: TranscriptItem, receiptType: MessageReceiptType): Result<Unit> {
        val pending = messageReceiptsManager.throttleAndSendMessageReceipt(receiptType, transcriptItem.id)
            .getOrElse { return Result.failure(it) }
        return runCatching {
            pending.readReceiptMessageId?.let { sendReceipt(MessageReceiptType.MESSAGE_READ, it) }
            pending.deliveredReceiptMessageId?.let { sendReceipt(MessageReceiptType.MESSAGE_DELIVERED, it) }
        }
    }

    private suspend fun sendReceipt(receiptType: MessageReceiptType, messageId: String) {
        // The content is JSON naming the message, for example {"messageId":"m1"}, sent as an event
        // whose content type is the receipt type.
        val content = JSONObject().put("messageId", messageId).toString()
        awsClient.sendEvent(connectionToken(), receiptType.type, content).getOrThrow()
    }

    override suspend fun getTranscript(
        scanDirection: ScanDirection?,
        sortKey: SortKey?,
        maxResults: Int?,
        nextToken: String?,
        startPosition: StartPosition?
    ): Result<TranscriptResponse> {
        val token = connectionDetailsProvider.getConnectionDetails()?.connectionToken
            ?: return Result.failure(IllegalStateException(NO_CONNECTION))
        // A null direction, sort key or page size becomes BACKWARD, ASCENDING or 15.
        val direction = scanDirection ?: ScanDirection.BACKWARD
        val request = GetTranscriptRequest()
            .withConnectionToken(token)
            .withScanDirection(direction)
            .withSortOrder(sortKey ?: SortKey.ASCENDING)
            .withMaxResults(maxResults ?: 15)
            .withNextToken(nextToken)
            .withStartPosition(startPosition)
        return awsClient.getTranscript(request).map { response ->
            val items = response.transcript.orEmpty().mapNotNull {
                // Each SDK item is turned into JSON and parsed by the same code as websocket
                // items. Items that this parser returns as null are left out of both the merge and
                // the returned page.
                webSocketManager.parseTranscriptItemFromJson(TranscriptItemUtils.serializeTranscriptItem(it))
            }
            // Items are merged under the lock in page order; mergeTranscriptItem decides what an
            // already known item takes from its fetched copy.
            synchronized(lock) { items.forEach { mergeTranscriptItem(it) } }
            // Paging backwards, the next token leads to the page of older items.
            if (direction == ScanDirection.BACKWARD) previousTranscriptNextToken = response.nextToken
            publishTranscript()
            // The returned page holds only this request's parsed items, not the merged transcript.
            // A missing initialContactId becomes an empty string.
            TranscriptResponse(
                initialContactId = response.initialContactId ?: "",
                nextToken = response.nextToken,
                transcript = items
            )
        }
    }

    override suspend fun sendAttachment(fileUri: Uri): Result<Boolean> {
        val token = connectionDetailsProvider.getConnectionDetails()?.connectionToken
            ?: return Result.failure(IllegalStateException(NO_CONNECTION))
        // Looking up the display name queries the content resolver, so it runs on IO.
        val fileName = withContext(Dispatchers.IO) { attachmentsManager.getFileName(fileUri) }
        val mimeType = CommonUtils.getMimeType(context, fileUri) ?: "application/octet-stream"
        // The placeholder gets a random attachment id of its own, because the real one only comes
        // back from the service. The uri kept on it lets resendFailedMessage send a failed
        // attachment again as a file.
        val placeholder = TranscriptItemUtils.createDummyMessage(
            content = fileName,
            contentType = mimeType,
            status = MessageStatus.Sending,
            attachmentId = UUID.randomUUID().toString(),
            displayName = recentDisplayName()
        ).apply { attachmentUri = fileUri }
        addPlaceholder(placeholder)
        // The service's copy is matched by attachment id, since this call never learns the copy's
        // message id.
        return attachmentsManager.sendAttachment(token, fileUri, fileName, mimeType)
            .map { attachmentId ->
                confirmPlaceholder(placeholder, attachmentId) { it.attachmentId == attachmentId }
                true
            }
            .onFailure { failPlaceholder(placeholder) }
    }

    override suspend fun downloadAttachment(attachmentId: String, fileName: String): Result<URL> {
        val token = connectionDetailsProvider.getConnectionDetails()?.connectionToken
            ?: return Result.failure(IllegalStateException(NO_CONNECTION))
        return attachmentsManager.downloadAttachment(token, attachmentId, fileName)
    }

    /**
     * Only a Message whose status is Failed qualifies. It is removed under the lock before
     * sending, so the retry adds a fresh placeholder with a new id instead of reusing the old one.
     */
    override suspend fun resendFailedMessage(messageId: String): Result<Boolean> {
        val failed = synchronized(lock) {
            (transcriptDict[messageId] as? Message)
                ?.takeIf { it.metadata?.status == MessageStatus.Failed }
                ?.also { transcriptDict.remove(messageId) }
        } ?: return Result.failure(IllegalArgumentException("No failed message $messageId"))
        publishTranscript()
        val fileUri = failed.attachmentUri
        return if (fileUri != null) {
            sendAttachment(fileUri)
        } else {
            // A content type that matches no ContentType falls back to plain text.
            sendMessage(ContentType.entries.firstOrNull { it.type == failed.contentType } ?: ContentType.PLAIN_TEXT, failed.text)
        }
    }

    private fun onChatEvent(event: ChatEvent) {
        _eventPublisher.tryEmit(event)
        // Every event is forwarded first. The fetch after reconnection runs in its own coroutine
        // so the collector is not held up by the network call.
        if (event == ChatEvent.ConnectionReEstablished) {
            // Fetch what arrived while the connection was down.
            coroutineScope.launch { getTranscript(ScanDirection.BACKWARD, SortKey.ASCENDING, 15, null, null) }
        }
    }

    /**
     * The single item is emitted before the full transcript. Messages from anyone but the customer
     * (case-insensitive) get a delivered receipt, each sent in its own coroutine through the
     * throttle.
     */
    private fun onTranscriptItem(item: TranscriptItem) {
        synchronized(lock) { updateTranscriptDict(item) }
        _transcriptPublisher.tryEmit(item)
        publishTranscript()
        if (item is Message && !item.participant.equals(CUSTOMER, ignoreCase = true)) {
            coroutineScope.launch { sendMessageReceipt(item, MessageReceiptType.MESSAGE_DELIVERED) }
        }
    }

    /**
     * A failed connection call is ignored here, leaving the earlier connection details in place.
     */
    private suspend fun reconnect() {
        val chatDetails = connectionDetailsProvider.getChatDetails() ?: return
        if (!connectionDetailsProvider.isChatSessionActive()) return
        awsClient.createParticipantConnection(chatDetails.participantToken).onSuccess {
            connectionDetailsProvider.updateConnectionDetails(it)
            webSocketManager.connect(it.websocketUrl, isReconnectFlow = true)
        }
    }

    /** Called holding the lock. */
    private fun updateTranscriptDict(item: TranscriptItem) {
        when (item) {
            is MessageMetadata -> {
                // The metadata's id is looked up first as a transcript item and then as the
                // service id of an accepted placeholder. For example, metadata for service id s1,
                // whose placeholder p1 is still shown, sets p1's status. If neither lookup finds a
                // Message, the metadata is dropped; it is never stored as an item itself.
                val messageId = transcriptDict[item.id]?.id ?: placeholderIds[item.id]
                (messageId?.let { transcriptDict[it] } as? Message)?.metadata = item
            }
            is Message -> {
                // A message from anyone other than the customer ends that participant's typing
                // indicator.
                if (!item.participant.equals(CUSTOMER, ignoreCase = true)) removeTypingEvent(item.participant)
                // The placeholder is found by message id, or for attachments by attachment id.
                // Both the mapping and the placeholder are removed so that the service copy takes
                // its place.
                val placeholderId = placeholderIds.remove(item.id) ?: item.attachmentId?.let { placeholderIds.remove(it) }
                val placeholder = placeholderId?.let { transcriptDict.remove(it) } as? Message
                // A copy without metadata keeps that of an earlier copy with the same id.
                // Otherwise it gets the placeholder's status rebuilt under its own id, so a
                // placeholder showing Sent passes Sent on.
                if (item.metadata == null) {
                    item.metadata = (transcriptDict[item.id] as? Message)?.metadata
                        ?: placeholder?.metadata?.status?.let { TranscriptItemUtils.metadataOf(item.id, it, item.contentType) }
                }
                // Storing by id means a repeated delivery of the same message overwrites the
                // earlier one.
                transcriptDict[item.id] = item
            }
            is Event -> {
                // Removing the previous typing event and timer first keeps at most one typing
                // event per participant. The new timer removes only this event's id.
                if (item.contentType == ContentType.TYPING.type) {
                    removeTypingEvent(item.participant)
                    typingTimers[item.participant] = coroutineScope.launch {
                        delay(TYPING_TIMEOUT_MS)
                        // The timer runs later, outside the caller's lock, so it takes the lock
                        // itself.
                        synchronized(lock) { transcriptDict.remove(item.id) }
                        publishTranscript()
                    }
                }
                transcriptDict[item.id] = item
            }
            else -> transcriptDict[item.id] = item
        }
    }

    /** An item read back with GetTranscript. Called holding the lock. */
    private fun mergeTranscriptItem(item: TranscriptItem) {
        // Typing events from history are skipped, so no stale indicator appears. Metadata and
        // unseen ids take the websocket path. A known message takes only a non-null metadata from
        // the fetched copy, and anything else already known is left as it is.
        val known = transcriptDict[item.id]
        when {
            item is Event && item.contentType == ContentType.TYPING.type -> Unit
            item is MessageMetadata || known == null -> updateTranscriptDict(item)
            known is Message && item is Message && item.metadata != null -> known.metadata = item.metadata
        }
    }

    /** Called holding the lock. */
    private fun removeTypingEvent(participant: String?) {
        typingTimers.remove(participant)?.cancel()
        transcriptDict.values.removeAll {
            it is Event && it.contentType == ContentType.TYPING.type && it.participant == participant
        }
    }

    private fun addPlaceholder(placeholder: Message) {
        synchronized(lock) { transcriptDict[placeholder.id] = placeholder }
        publishTranscript()
    }

    /**
     * The service accepted the placeholder's message under [serviceId]. If the service's copy has
     * already arrived, the placeholder goes; otherwise it shows Sent until the copy arrives.
     */
    private fun confirmPlaceholder(placeholder: Message, serviceId: String, isServiceCopy: (Message) -> Boolean) {
        synchronized(lock) {
            // Any other message the predicate accepts counts as the copy; the identity check keeps
            // the placeholder itself from matching.
            val copy = transcriptDict.values.firstOrNull { it is Message && it !== placeholder && isServiceCopy(it) } as Message?
            if (copy != null) {
                transcriptDict.remove(placeholder.id)
                // A copy with no status, or one still Sending, is marked Sent because the service
                // has now accepted it.
                if (copy.metadata?.status == null || copy.metadata?.status == MessageStatus.Sending) {
                    copy.metadata = TranscriptItemUtils.metadataOf(copy.id, MessageStatus.Sent, copy.contentType)
                }
            } else if (transcriptDict.containsKey(placeholder.id)) {
                placeholder.metadata = TranscriptItemUtils.metadataOf(placeholder.id, MessageStatus.Sent, placeholder.contentType)
                placeholderIds[serviceId] = placeholder.id
            }
        }
        publishTranscript()
    }

    /**
     * Only the object's metadata changes, outside the lock. The publish shows Failed only if the
     * placeholder is still in the transcript.
     */
    private fun failPlaceholder(placeholder: Message) {
        placeholder.metadata = TranscriptItemUtils.metadataOf(placeholder.id, MessageStatus.Failed, placeholder.contentType)
        publishTranscript()
    }

    /**
     * Searches in map insertion order, not time order.
     */
    private fun recentDisplayName(): String? = synchronized(lock) {
        transcriptDict.values.filterIsInstance<Message>()
            .lastOrNull { it.participant.equals(CUSTOMER, ignoreCase = true) && !it.displayName.isNullOrEmpty() }
            ?.displayName
    }

    /**
     * Nothing is published here, so collectors see the empty transcript only at the next change.
     * Cancelling the timers stops any typing expiry from publishing after the clear.
     */
    private fun clearTranscript() {
        synchronized(lock) {
            transcriptDict.clear()
            placeholderIds.clear()
            typingTimers.values.forEach { it.cancel() }
            typingTimers.clear()
        }
        previousTranscriptNextToken = null
    }

    private fun publishTranscript() {
        // The snapshot is taken under the lock and emitted outside it. sortedBy is stable, so
        // items with equal stamps keep their map order.
        val transcript = synchronized(lock) { transcriptDict.values.sortedBy { it.timeStamp } }
        _transcriptListPublisher.tryEmit(TranscriptData(transcript, previousTranscriptNextToken))
    }

    /**
     * Throws rather than returning a Result; every caller here runs it inside runCatching.
     */
    private fun connectionToken(): String =
        connectionDetailsProvider.getConnectionDetails()?.connectionToken ?: throw IllegalStateException(NO_CONNECTION)

    private companion object {
        const val CUSTOMER = "CUSTOMER"
        const val NO_CONNECTION = "No connection details available"
        const val TYPING_TIMEOUT_MS = 12_000L
    }
}
