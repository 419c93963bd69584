/*
 * Turns a start-chat result into ChatDetails built from its contact ID, participant ID and
 * participant token, then has the view model open the participant connection with them.
 */
package com.talderia.ui.awschat

import com.talderia.model.aws_chat.ChatDetails
import com.talderia.model.aws_chat.StartChatResponse

private class HandleStartChatResponseAction(
    private val result: StartChatResponse.Data.StartChatResult,
    private val viewModel: MPMAWSChatViewModel
) {
    operator fun invoke() {
        val currentDetails = ChatDetails(
            result.contactId,
            result.participantId,
            result.participantToken
        )
        viewModel.createParticipantConnection(currentDetails)
    }

}
