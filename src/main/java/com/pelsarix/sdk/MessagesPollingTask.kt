package com.pelsarix.sdk

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 3000 ms, i.e. three seconds.
 */
const val MESSAGE_POLLING_DELAY = 3000L

/**
 * HTTP fallback for the socket: while collected, reloads the first page of messages every
 * MESSAGE_POLLING_DELAY ms and emits each non-empty result. A failed poll is tried again at the
 * next tick.
 */
internal class MessagesPollingTask(private val messagesTask: MessagesTask) {

    fun httpPollingFlow(): Flow<List<ChatMessage>> = flow {
        while (true) {
            val messages = try {
                messagesTask.firstPage()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            if (!messages.isNullOrEmpty()) {
                emit(messages)
            }
            delay(MESSAGE_POLLING_DELAY)
        }
    }
        .onStart { Tracker.event(TrackEvent.SDK_MESSAGES_POLLING_START).track() }
        .onCompletion { Tracker.event(TrackEvent.SDK_MESSAGES_POLLING_STOP).track() }
}
