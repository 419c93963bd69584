/*
 * Turns isTyping socket events into a flow of typing-indicator states. producer subscribes a
 * listener while it is collected and unsubscribes when it closes. onTypingEvent passes on only
 * true events whose sender is not the patient. isTyipingFlow then turns each one into true
 * followed by false.
 */
package com.pelsarix.sdk

import io.socket.emitter.Emitter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import org.json.JSONException
import org.json.JSONObject

internal class IsTypingTask constructor(private val socketClient: SocketClient) {

    private val EVENT_IS_TYPING = "isTyping"

    /**
     * callbackFlow is cold, so each collector registers its own socket listener.
     */
    private val producer: Flow<Boolean> =
        callbackFlow {
            val emitterEventListener =
                Emitter.Listener { event -> onTypingEvent(this, event) }

            socketClient.subscribe(EVENT_IS_TYPING, emitterEventListener)


            // Keeps the flow open until the collector cancels, then removes this collector's
            // listener from the socket.
            awaitClose {
                socketClient.unsubscribe(EVENT_IS_TYPING, emitterEventListener)
            }
        }

    // Each typing event shows the indicator for 2 seconds, restarted by newer events
    fun isTyipingFlow(): Flow<Boolean> = producer.flatMapLatest { isTyping ->
        flow {
            emit(isTyping)
            delay(2000L)
            emit(false)
        }
    }

    private fun onTypingEvent(
        scope: ProducerScope<Boolean>, os: Array<Any>
    ) {
        var isTyping: Boolean
        try {
            // A missing or wrongly typed key throws JSONException, and the event is ignored.
            isTyping = (os[0] as JSONObject).getBoolean("isTyping")
            var senderId = (os[0] as JSONObject).getString("senderId")
            var patientId = (os[0] as JSONObject).getString("patient")
            if (senderId != patientId && isTyping) {
                // Only true is ever sent, so the indicator goes off only through the delayed false
                // in isTyipingFlow.
                scope.trySend(true)
            }
        } catch (e: JSONException) {
            // do nothing
        }
    }
}
