/*
 * Owns at most one OkHttp socket at a time, stored in webSocket. Listener callbacks from any other
 * socket are ignored by an identity check. Incoming frames are routed by topic: subscribe,
 * heartbeat and ping replies update connection state, and chat content is parsed into
 * TranscriptItems and published. The state flags are volatile because OkHttp's threads and the
 * scope's coroutines both write them. Reconnecting never opens a socket here. It only emits on
 * requestNewWsUrlFlow, and a collector has to obtain a URL and call connect(url, true).
 */
package com.talderia.ui.awschat.chat_sdk.network

import com.talderia.model.aws_chat.Event
import com.talderia.model.aws_chat.Message
import com.talderia.model.aws_chat.MessageDirection
import com.talderia.model.aws_chat.MessageMetadata
import com.talderia.model.aws_chat.MessageStatus
import com.talderia.model.aws_chat.TranscriptItem
import com.talderia.ui.awschat.chat_sdk.provider.ConnectionDetailsProvider
import com.talderia.utils.ContentType
import com.talderia.utils.MessageReceiptType
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONException
import org.json.JSONObject

/**
 * The Amazon Connect chat websocket. After it opens it subscribes to the "aws/chat" topic; the
 * subscription's success is the connection being (re-)established. Every 10 seconds it sends a
 * heartbeat and a deep heartbeat (ping): a heartbeat left unanswered counts as a broken
 * connection, an unanswered ping is reported as a deep heartbeat failure. A broken connection of
 * an active chat asks for a new websocket URL (after a pause), as does the network coming back.
 * A "chat ended" event ends the session and closes the socket.
 */
class WebSocketManagerImpl @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val networkConnectionManager: NetworkConnectionManager,
    private val connectionDetailsProvider: ConnectionDetailsProvider,
) : WebSocketManager {

    /**
     * The SupervisorJob keeps a failure in one launched job (the watcher, the heartbeats or a
     * reconnect) from cancelling the others.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

    // A websocket stays open indefinitely, so reads must not time out.
    private val client = OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()

    /**
     * The socket currently owned. closeSocket clears it before closing, so that socket's own
     * onClosed and onFailure are then ignored.
     */
    @Volatile
    private var webSocket: WebSocket? = null

    @Volatile
    private var isConnected = false

    /**
     * Set by connect and by reestablishConnection. It is read once in onSubscribed to choose the
     * event, and then cleared.
     */
    @Volatile
    private var isReconnectFlow = false

    /**
     * Set just before each heartbeat is sent and cleared by its reply. If it is still true at the
     * next tick, no reply came within the interval.
     */
    @Volatile
    private var awaitingHeartbeat = false

    @Volatile
    private var awaitingDeepHeartbeat = false

    private var heartbeatJob: Job? = null
    private var reconnectJob: Job? = null

    /**
     * tryEmit never suspends. An event is lost when nobody is collecting, or when subscribers
     * already have 64 events pending.
     */
    private val _eventPublisher = MutableSharedFlow<ChatEvent>(extraBufferCapacity = 64)
    override val eventPublisher: SharedFlow<ChatEvent> = _eventPublisher.asSharedFlow()

    private val _transcriptPublisher = MutableSharedFlow<TranscriptItem>(extraBufferCapacity = 256)
    override val transcriptPublisher: SharedFlow<TranscriptItem> = _transcriptPublisher.asSharedFlow()

    /**
     * The buffer of one lets a single pending request sit without waiting for a slow collector.
     */
    private val _requestNewWsUrlFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val requestNewWsUrlFlow: SharedFlow<Unit> = _requestNewWsUrlFlow.asSharedFlow()

    init {
        // Without this registration, isNetworkAvailable would keep its construction-time value and
        // the watcher below would never fire.
        networkConnectionManager.registerNetworkCallback()
        coroutineScope.launch {
            // Starting from null means the StateFlow's first value never triggers a reconnect, and
            // only a false-to-true change does. For example, false then true reconnects on the
            // true, while an initial true does nothing.
            var previous: Boolean? = null
            networkConnectionManager.isNetworkAvailable.collect { available ->
                if (previous == false && available && !isConnected && connectionDetailsProvider.isChatSessionActive()) {
                    reestablishConnection()
                }
                previous = available
            }
        }
    }

    /**
     * Closing first stops the old socket and its heartbeat loop. The flag is set before
     * newWebSocket, so onSubscribed on the new socket sees it.
     */
    override suspend fun connect(wsUrl: String, isReconnectFlow: Boolean) {
        closeSocket(null)
        this.isReconnectFlow = isReconnectFlow
        val request = Request.Builder().url(wsUrl).build()
        webSocket = client.newWebSocket(request, SocketListener())
    }

    override suspend fun disconnect(reason: String?) {
        // Cancelling the pending reconnect first keeps a delayed URL request from reviving the
        // chat after an explicit disconnect.
        reconnectJob?.cancel()
        closeSocket(reason)
    }

    /**
     * webSocket is cleared before close, so the identity checks treat the closing socket as stale
     * and do not call connectionLost for it.
     */
    private fun closeSocket(reason: String?) {
        heartbeatJob?.cancel()
        isConnected = false
        webSocket?.let {
            webSocket = null
            it.close(NORMAL_CLOSURE, reason)
        }
    }

    private inner class SocketListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Subscribes at once. isConnected stays false until the service confirms with a
            // subscribe success.
            webSocket.send(SUBSCRIBE)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (webSocket === this@WebSocketManagerImpl.webSocket) {
                processJsonContent(text)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the server's close handshake, and onClosed follows once it completes.
            webSocket.close(NORMAL_CLOSURE, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            // Only the current socket may report a loss. Sockets replaced by connect or detached
            // by closeSocket no longer match.
            if (webSocket === this@WebSocketManagerImpl.webSocket) {
                connectionLost()
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (webSocket === this@WebSocketManagerImpl.webSocket) {
                connectionLost()
            }
        }
    }

    /**
     * A frame that is not a JSON object is dropped silently, and unknown topics fall through the
     * when unhandled.
     */
    private fun processJsonContent(text: String) {
        val json = try {
            JSONObject(text)
        } catch (e: JSONException) {
            return
        }
        // Any heartbeat reply clears its flag, while a ping reply counts only with statusCode 200.
        // Chat content is itself a JSON string and is parsed a second time.
        when (json.optString("topic")) {
            "aws/subscribe" -> if (json.optJSONObject("content")?.optString("status") == "success") onSubscribed()
            "aws/heartbeat" -> awaitingHeartbeat = false
            "aws/ping" -> if (json.optInt("statusCode") == 200) awaitingDeepHeartbeat = false
            "aws/chat" -> websocketDidReceiveMessage(json.optString("content"))
        }
    }

    private fun onSubscribed() {
        isConnected = true
        // Marking the session active lets connectionLost and the network watcher decide to
        // reconnect later.
        connectionDetailsProvider.setChatSessionState(true)
        _eventPublisher.tryEmit(if (isReconnectFlow) ChatEvent.ConnectionReEstablished else ChatEvent.ConnectionEstablished)
        isReconnectFlow = false
        startHeartbeats()
    }

    private fun websocketDidReceiveMessage(content: String) {
        val item = parseTranscriptItemFromJson(content) ?: return
        // The ENDED item is published to transcript subscribers too. The session is then marked
        // inactive, so no reconnect is attempted afterwards.
        _transcriptPublisher.tryEmit(item)
        if (item is Event && item.contentType == ContentType.ENDED.type) {
            connectionDetailsProvider.setChatSessionState(false)
            _eventPublisher.tryEmit(ChatEvent.ChatEnded)
            closeSocket("Chat ended")
        }
    }

    private fun startHeartbeats() {
        heartbeatJob?.cancel()
        // Resetting both flags means replies missed by a previous socket do not count against the
        // new one.
        awaitingHeartbeat = false
        awaitingDeepHeartbeat = false
        heartbeatJob = coroutineScope.launch {
            // Emits DeepHeartBeatFailure once per run of unanswered pings and re-arms after a ping
            // is answered. For example, pings unanswered on ticks 2 to 4 give one event at tick 2,
            // and a new miss after an answer gives another.
            var deepFailureReported = false
            while (isActive) {
                // The loop ends once closeSocket has cleared the socket.
                val socket = webSocket ?: break
                if (awaitingHeartbeat) {
                    // connectionLost calls closeSocket, which cancels this job, and the break ends
                    // the loop either way.
                    connectionLost()
                    break
                }
                if (awaitingDeepHeartbeat) {
                    if (!deepFailureReported) _eventPublisher.tryEmit(ChatEvent.DeepHeartBeatFailure)
                    deepFailureReported = true
                } else {
                    deepFailureReported = false
                }
                // Each flag is set before its send, so a fast reply clearing it on an OkHttp
                // thread is not overwritten afterwards.
                awaitingHeartbeat = true
                socket.send(HEARTBEAT)
                awaitingDeepHeartbeat = true
                socket.send(DEEP_HEARTBEAT)
                delay(HEARTBEAT_INTERVAL_MS)
            }
        }
    }

    private fun connectionLost() {
        closeSocket(null)
        _eventPublisher.tryEmit(ChatEvent.ConnectionBroken)
        // ConnectionBroken is always emitted. The reconnect waits for an active session and an
        // available network, and with no network the watcher in init reconnects once the network
        // returns.
        if (connectionDetailsProvider.isChatSessionActive() && networkConnectionManager.isNetworkAvailable.value) {
            reestablishConnection()
        }
    }

    @Synchronized
    private fun reestablishConnection() {
        // The method is synchronized, and this check ensures that connectionLost and the network
        // watcher together start at most one pending request.
        if (reconnectJob?.isActive == true) return
        isReconnectFlow = true
        reconnectJob = coroutineScope.launch {
            delay(RECONNECT_DELAY_MS)
            _requestNewWsUrlFlow.emit(Unit)
        }
    }

    /**
     * Returns null for non-JSON input, an unknown Type, an attachment item with no attachment,
     * metadata without an id or receipts, and receipt events.
     */
    override fun parseTranscriptItemFromJson(jsonString: String): TranscriptItem? {
        val json = try {
            JSONObject(jsonString)
        } catch (e: JSONException) {
            return null
        }
        val contentType = json.text("ContentType")
        return when (json.text("Type")) {
            "MESSAGE" -> handleMessage(json, jsonString)
            "ATTACHMENT" -> handleAttachment(json, jsonString)
            "MESSAGEMETADATA" -> json.optJSONObject("MessageMetadata")?.let { metadataOf(it, json, jsonString) }
            // Read and delivered receipts come back as message metadata; their events are not shown.
            "EVENT" -> if (MessageReceiptType.entries.any { it.type == contentType }) null else handleEvent(json, jsonString)
            else -> null
        }
    }

    private fun handleMessage(json: JSONObject, raw: String): Message =
        Message(
            participant = json.text("ParticipantRole"),
            text = json.text("Content"),
            contentType = json.text("ContentType"),
            timeStamp = json.text("AbsoluteTime"),
            id = json.text("Id"),
            displayName = json.textOrNull("DisplayName"),
            serializedContent = raw,
            metadata = json.optJSONObject("MessageMetadata")?.let { metadataOf(it, json, raw) }
        )

    private fun handleAttachment(json: JSONObject, raw: String): Message? {
        // Only the first attachment becomes a message. The message text is the attachment's name,
        // and its contentType is the attachment's content type.
        val attachment = json.optJSONArray("Attachments")?.optJSONObject(0) ?: return null
        return Message(
            participant = json.text("ParticipantRole"),
            text = attachment.text("AttachmentName"),
            contentType = attachment.text("ContentType"),
            timeStamp = json.text("AbsoluteTime"),
            attachmentId = attachment.text("AttachmentId"),
            id = json.text("Id"),
            displayName = json.textOrNull("DisplayName"),
            serializedContent = raw
        )
    }

    private fun handleEvent(json: JSONObject, raw: String): Event =
        Event(
            participant = json.textOrNull("ParticipantRole"),
            text = json.textOrNull("Content"),
            displayName = json.textOrNull("DisplayName"),
            timeStamp = json.text("AbsoluteTime"),
            contentType = json.text("ContentType"),
            id = json.text("Id"),
            serializedContent = raw
        )

    /** The receipt state of the message the metadata names: read by anyone, else delivered. */
    private fun metadataOf(metadata: JSONObject, item: JSONObject, raw: String): MessageMetadata? {
        val messageId = metadata.textOrNull("MessageId") ?: return null
        val receipts = metadata.optJSONArray("Receipts")
        // Entries of Receipts that are not objects are skipped by mapNotNull.
        val receiptList = (0 until (receipts?.length() ?: 0)).mapNotNull { receipts?.optJSONObject(it) }
        // Read takes precedence over Delivered across all receipts. For example, [{Delivered},
        // {Read}] gives Read, while no timestamps return null and no metadata is attached.
        val status = when {
            receiptList.any { it.textOrNull("ReadTimestamp") != null } -> MessageStatus.Read
            receiptList.any { it.textOrNull("DeliveredTimestamp") != null } -> MessageStatus.Delivered
            else -> return null
        }
        // The direction is fixed to OUTGOING whatever the item's participant is.
        return MessageMetadata(
            status = status,
            eventDirection = MessageDirection.OUTGOING,
            timeStamp = item.text("AbsoluteTime"),
            contentType = item.text("ContentType"),
            id = messageId,
            serializedContent = raw
        )
    }

    /**
     * Absent, JSON-null and empty values all become "", so callers cannot tell them apart.
     */
    private fun JSONObject.text(name: String): String = textOrNull(name) ?: ""

    private fun JSONObject.textOrNull(name: String): String? =
        if (isNull(name)) null else optString(name).takeIf { it.isNotEmpty() }

    private companion object {
        /**
         * 1000 is the WebSocket normal-closure status code.
         */
        const val NORMAL_CLOSURE = 1000
        /**
         * The heartbeat interval is also the reply deadline: a heartbeat or ping unanswered after
         * 10 s counts as missed.
         */
        const val HEARTBEAT_INTERVAL_MS = 10_000L
        const val RECONNECT_DELAY_MS = 3_000L
        const val SUBSCRIBE = """{"topic":"aws/subscribe","content":{"topics":["aws/chat"]}}"""
        const val HEARTBEAT = """{"topic":"aws/heartbeat"}"""
        const val DEEP_HEARTBEAT = """{"topic":"aws/ping"}"""
    }
}
