/*
 * Asks the chat session to resend the failed message with this id, and makes no call when the id
 * is empty.
 */
package com.talderia.ui.awschat

internal suspend fun MPMAWSChatViewModel.resendFailedMessage(messageId: String) {
    if (messageId.isNotEmpty()) {
        chatSession.resendFailedMessage(messageId).fold(
            onSuccess = { },
            onFailure = { error ->
                error.message
            }
        )
    }
}
