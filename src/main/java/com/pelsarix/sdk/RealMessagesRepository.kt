/*
 * Keeps the chat messages of one encounter. Pages of history and new messages come from
 * CoroutinePagerApi and are merged into a MessagesCache keyed by the encounter's identifier.
 * Socket "message" events are parsed, cached and pushed to a MessagesListener, so subscribe must
 * run before events arrive. Messages passed to sent are kept in a local set, and unread reports
 * the cached ids that are neither in that set nor received only by the patient.
 */
package com.pelsarix.sdk

import io.socket.emitter.Emitter
import org.json.JSONObject
import java.util.TreeSet

class RealMessagesRepository : MessagesRepository {

    private val EVENT_MESSAGE = "message"

    private val encounter: Encounter
    private val socket: SocketClient
    private val parser: MessageParser
    private val coroutinePagerApi: CoroutinePagerApi
    private val cache: MessagesCache
    private lateinit var listener: MessagesListener

    /**
     * Date of the top message whose history nextPage last requested; it is written only after the
     * history call returns, so a call that throws can be retried for the same date.
     */
    private var lastDateFromHistory = ""

    constructor(
        encounter: Encounter,
        socket: SocketClient,
        parser: MessageParser,
        coroutinePagerApi: CoroutinePagerApi
    ) {
        this.encounter = encounter
        this.socket = socket
        this.parser = parser
        cache = MessagesCache(encounter.identifier())
        this.coroutinePagerApi = coroutinePagerApi
    }

    override fun subscribe(listener: MessagesListener) {
        this.listener = listener
        cache.setMessagesListener(listener)
        // If registration fails, the callback is removed again and the error goes to the listener
        // instead of being thrown.
        try {
            socket.subscribe(EVENT_MESSAGE, messageListener)
        } catch (e: Exception) {
            unsubscribe()
            listener.onError(e)
        }
    }

    override fun unsubscribe() {
        socket.unsubscribe(EVENT_MESSAGE, messageListener)
    }

    override suspend fun sendMessage(
        clientId: String,
        text: String
    ): SocketMessage? {
        // The message is posted to this repository's own encounter, and the result comes from the
        // API, not from the cache.
        val payload = MessageBody.create(MessageDataBody(text), "text_message", clientId)
        return coroutinePagerApi.postMessage(encounter.identifier(), payload)
    }

    override fun sent(ids: List<String>) {
        for (id in ids) {
            // Ids missing from the cache are skipped; the cached message object, not its id, is
            // stored in sent.
            val message = cache.rawMessages()[id] ?: continue
            sent.add(message)
        }
    }

    override fun unread(): MutableList<String> {
        val unread: MutableList<String> = mutableListOf()
        for (message in cache.rawMessages().values) {
            // Example: a message whose only receipt has recipient type "patient" is left out,
            // while one with no receipts or with two receipts is listed unless it was marked sent.
            if (!alreadySent(message) && !receivedOnlyByPatient(message)) {
                unread.add(message.id())
            }
        }
        return unread
    }

    override suspend fun firstPage(encounterIdentifier: String): List<ChatMessage> {
        val response = coroutinePagerApi.newMessages(encounterIdentifier)
        return cache.add(response.messages())
    }

    override suspend fun lastHistory(encounterIdentifier: String): List<ChatMessage> {
        val response = coroutinePagerApi.lastHistory(encounterIdentifier)
        return cache.add(response.messages())
    }

    override suspend fun nextPage(encounterIdentifier: String): List<ChatMessage> {
        // With an empty cache there is no date to page back from, so no request is made.
        val topMessage = cache.topMessage() ?: return emptyList()
        val lastDateFromTopMessage = DateUtils.to(topMessage.time())
        // The history before this date has already been requested
        if (lastDateFromHistory.contentEquals(lastDateFromTopMessage)) {
            return emptyList()
        }
        val history = coroutinePagerApi.history(encounterIdentifier, lastDateFromTopMessage)
        lastDateFromHistory = lastDateFromTopMessage
        return addFrom(history)
    }

    private fun addFrom(chatHistoryResponse: ChatHistoryResponse?): List<ChatMessage> {
        return if (chatHistoryResponse != null) cache.add(chatHistoryResponse.messages()) else emptyList()
    }

    /**
     * TreeSet decides membership with SocketMessage's compareTo, so two messages that compare
     * equal count as one sent message.
     */
    private val sent = TreeSet<SocketMessage>()
    private fun alreadySent(message: SocketMessage): Boolean {
        return sent.contains(message)
    }

    private fun isAVideoCall(message: SocketMessage): Boolean {
        return message.data() is ChatMessageDataVideoCall
    }

    private val messageListener = Emitter.Listener { args: Array<out Any> ->
        try {
            // A missing argument or a first argument that is not a JSONObject lands in the catch
            // and reaches listener.onError; a null parse result is ignored.
            val jsonObject = args[0] as JSONObject
            val message = parser.parse(jsonObject)
            if (null != message) {
                // Video calls are tested first, so at most one of the two callbacks fires per
                // message; either way the message is then cached and the listener gets the whole
                // cached list.
                if (isAVideoCall(message)) {
                    val videoCallMessage = message.data() as ChatMessageDataVideoCall
                    listener.onVideoCall(videoCallMessage.incomingCall(), message)
                } else if (isAnAppointment(message)) {
                    listener.onAppointmentReceived()
                }
                cache.add(message)
                listener.onMessage(cache.messages())
            }
        } catch (e: Exception) {
            listener.onError(e)
        }
    }

    private fun receivedOnlyByPatient(message: SocketMessage): Boolean {
        return 1 == message.receipts().size && "patient" == message.receipts()[0].recipientType()
    }

    private fun isAnAppointment(message: SocketMessage): Boolean {
        return message.data() is ChatAppointmentData
    }

}
