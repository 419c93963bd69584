package com.talderia.ui.awschat

import com.talderia.utils.ContentType

/**
 * Sends a text message.
 *
 * @param viewModel The ViewModel for AWS chat operations.
 * @param text The text to send.
 */
internal suspend fun sendTextMessage(viewModel: MPMAWSChatViewModel, text: String){
    // Only the empty string is skipped; whitespace-only text is still sent.
    if (text.isNotEmpty()) {
        viewModel.chatSession.sendMessage(ContentType.PLAIN_TEXT ,text)
    }
}
