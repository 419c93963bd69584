/*
 * Declares the chat message operations: reading unread ids, registering one listener, marking ids
 * as sent, and suspending calls that page history and send a message.
 */
package com.pelsarix.sdk

interface MessagesRepository {
    fun unread(): MutableList<String>
    fun subscribe(listener: MessagesListener)
    fun sent(ids: List<String>)
    /**
     * Takes no listener, so it does not pick which subscriber to drop.
     */
    fun unsubscribe()
    suspend fun firstPage(patientId: String): List<ChatMessage>?
    suspend fun nextPage(userId: String): List<ChatMessage>?
    suspend fun lastHistory(userId: String): List<ChatMessage>?
    suspend fun sendMessage(userId: String, message: String): SocketMessage?
}
