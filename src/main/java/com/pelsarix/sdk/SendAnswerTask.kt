/*
 * Posts an answer under the encounter's identifier through the pager API. One overload passes the
 * reply to the given message's answeredMessage to get a ChatMessage; the other returns the socket
 * message as received.
 */
package com.pelsarix.sdk

class SendAnswerTask(
        private val coroutinePagerApi: CoroutinePagerApi,
        private val encounter: Encounter
) {
    suspend fun postAnswer(messageBody: AnswerMessageBody, message: InputListChatMessage): ChatMessage {
        val encounterId = encounter.identifier()
        val response = coroutinePagerApi.postAnswer(encounterId, messageBody)

        return message.answeredMessage(response)
    }

    suspend fun postAnswer(messageBody: AnswerMessageBody): SocketMessage {
        val encounterId = encounter.identifier()

        return coroutinePagerApi.postAnswer(encounterId, messageBody)
    }
}
