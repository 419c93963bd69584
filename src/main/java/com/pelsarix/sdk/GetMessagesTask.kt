/*
 * Declares a contract for fetching chat messages: suspend calls return pages or history as
 * nullable lists, while a flow streams sealed response variants.
 */
package com.pelsarix.sdk

import kotlinx.coroutines.flow.Flow

interface GetMessagesTask {
	fun incomingMessagesFlow(): Flow<GetMessagesResponse>
	suspend fun firstPage(): List<ChatMessage>?
	suspend fun nextPage(): List<ChatMessage>?
	suspend fun lastHistory(): List<ChatMessage>?

	sealed class GetMessagesResponse {
		object CurrentAppointmentResponse: GetMessagesResponse()
		data class Error(val throwable: Throwable): GetMessagesResponse()
		data class MessagesUpdateResponse(val messages: List<ChatMessage>): GetMessagesResponse()
		// The incoming video call message may be null.
		data class VideoCallResponse(val incomingVideoCall: SocketMessage?): GetMessagesResponse()
	}
}
