/*
 * Turns the repository's listener callbacks into a Kotlin Flow and forwards paging calls using the
 * id from pagerUser. Each callback becomes one GetMessagesResponse sent into the flow. Collecting
 * the flow subscribes, and cancelling the collection unsubscribes.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class MessagesTask(
    private val pagerUser: PagerUser,
    val messagesRepository: RealMessagesRepository
) : GetMessagesTask {

    /**
     * The flow is cold, so each new collector runs this block and calls subscribe again; keeping
     * it in a field does not share one subscription.
     */
    private val callbackFlow: Flow<GetMessagesTask.GetMessagesResponse> = callbackFlow {
        messagesRepository.subscribe(object : MessagesListener {
            override fun onMessage(messages: List<ChatMessage>) {
                // trySend does not suspend: if the buffer is full or the flow is closed, the
                // update is dropped.
                trySend(GetMessagesTask.GetMessagesResponse.MessagesUpdateResponse(messages))
            }

            override fun onVideoCall(videoCall: Boolean, message: SocketMessage) {
                // The response carries null when videoCall is false.
                trySend(GetMessagesTask.GetMessagesResponse.VideoCallResponse(message.takeIf { videoCall }))
            }

            override fun onError(exception: Exception) {
                trySend(GetMessagesTask.GetMessagesResponse.Error(exception))
            }

            override fun onAppointmentReceived() {
                trySend(GetMessagesTask.GetMessagesResponse.CurrentAppointmentResponse)
            }
        })
        // Keeps the producer open until the collector cancels; callbackFlow fails if the block
        // ends without it.
        awaitClose {
            messagesRepository.unsubscribe()
        }
    }

    override fun incomingMessagesFlow(): Flow<GetMessagesTask.GetMessagesResponse> {
        return callbackFlow
    }

    override suspend fun firstPage(): List<ChatMessage>? {
        return messagesRepository.firstPage(pagerUser.id())
    }

    override suspend fun nextPage(): List<ChatMessage>? {
        return messagesRepository.nextPage(pagerUser.id())
    }

    override suspend fun lastHistory(): List<ChatMessage>? {
        return messagesRepository.lastHistory(pagerUser.id())
    }
}
