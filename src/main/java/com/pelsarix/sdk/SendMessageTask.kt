/*
 * Sends a text message through the messages repository and wraps the returned socket message in a
 * new TextSentChatMessage. Success is tracked and counted, and any failure is tracked and
 * rethrown.
 */
package com.pelsarix.sdk

internal class SendMessageTask(private val messagesRepository: RealMessagesRepository) {

    /**
     * Sends a message to Pager.
     * @param message the message to send.
     * @return the sent TextSentChatMessage
     */
    suspend fun sendMessage(triageId: String, message: TextSentChatMessage): TextSentChatMessage {
        try {
            val socketMessage = messagesRepository.sendMessage(
                clientId = message.safeIdentifier(),
                text = message.text()
            )
            Tracker.event(TrackEvent.CHAT_MESSAGE_SENT)
                .putAllParam(TrackUtils.textMessageSentParams(triageId))
                .track()
            // If mixpanel() returns null, !! throws after the message has already gone out. The
            // catch below then tracks this as a send error and rethrows it.
            SDKProvider.mixpanel()!!.increment("message sent")
            return TextSentChatMessage(socketMessage)
        } catch (exception: Throwable) {
            Tracker.event(TrackEvent.CHAT_MESSAGE_SEND_ERROR)
                .withThrowable(exception)
                .putAllParam(TrackUtils.textMessageSentParams(triageId)).track()
            throw exception
        }
    }
}
