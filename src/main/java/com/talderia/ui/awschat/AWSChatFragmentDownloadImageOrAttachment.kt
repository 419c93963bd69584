/*
 * Marks the message as downloading, asks the view model for its attachment URL and stores it on
 * success, then clears the flag and redraws the list with that message matched by id; messages
 * without an attachment id return at once.
 */
package com.talderia.ui.awschat

import com.talderia.model.aws_chat.Message
import com.talderia.model.aws_chat.TranscriptItem

/** Download the image or file attached to the message and refresh the chat list **/
internal suspend fun AWSChatFragment.fetchImageOrAttachment(
    message: Message,
    list: List<TranscriptItem>
) {
    val attachmentId = message.attachmentId ?: return
    message.isDownloadingInProgress = true
    // If the download fails, attachmentUrl keeps its old value and the list is still redrawn.
    viewModel.downloadAttachment(attachmentId, message.text).onSuccess { url ->
        message.attachmentUrl = url
    }
    message.isDownloadingInProgress = false
    val updatedListOfMessages = list.map {
        if (it is Message && it.id == message.id) {
            message.isDownloadingInProgress = false
            message
        } else {
            it
        }
    }
    displayListOfChatInAdapter(updatedListOfMessages)
}
