package com.pelsarix.sdk

/**
 * Message business rules.
 */
internal object ChatMessagesMapper {

    /**
     * Given a [SocketMessage] and the current triage, returns the correct representation of the
     * message using [ChatMessage] subclasses.
     * @param message the source message
     * @param currentTriage the current appointment triage
     */
    fun map(
        message: SocketMessage,
        currentTriage: String
    ): ChatMessage {
        // Unknown types and several known ones map to EmptyChatMessage instead of failing.
        // "videocall" reuses the info representation.
        return when (message.type()) {
            "info" -> InfoChatMessage(message)
            "document_answer" -> EmptyChatMessage()
            "option_picker" -> OptionPickerChatMessage(message, currentTriage)
            "call_request" -> EmptyChatMessage()
            "free_form" -> FreeFormChatMessage(message, currentTriage)
            "encounter_end" -> EmptyChatMessage()
            "link" -> LinkChatMessage(message)
            "answer" -> EmptyChatMessage()
            "input_list" -> InputListChatMessage(message, currentTriage)
            "text_message" -> when {
                // The same "text_message" type splits by sender: patient messages become sent
                // bubbles, all others received ones.
                message.isFromPatient() -> TextSentChatMessage(message)
                else -> TextReceivedChatMessage(message)
            }
            "document" -> DocumentChatMessage(message, currentTriage)
            "image_message" -> when {
                message.isFromPatient() -> ImageSentChatMessage(message)
                else -> ImageReceivedChatMessage(message)
            }
            "videocall" -> InfoChatMessage(message)
            else -> EmptyChatMessage() // ignore
        }
    }
}
