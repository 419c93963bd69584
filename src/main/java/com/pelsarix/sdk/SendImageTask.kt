/*
 * Uploads an image's temp file to Stash, then posts an image message to Pager that points at the
 * returned location, and returns a new chat message built from Pager's reply. sendImage drives
 * this flow and hands body construction to sendImageMessage. Success and failure are both tracked,
 * and failures are rethrown to the caller.
 */
package com.pelsarix.sdk

import java.io.File

internal class SendImageTask(
    private val coroutineStashApi: CoroutineStashApi,
    private val coroutinePagerApi: CoroutinePagerApi
) {

    /**
     * Sends an image message to Pager via Stash.
     * @param message the image message to send.
     * @return the ImageSentChatMessage with the fileUrl from Stash.
     */
    suspend fun sendImage(message: ImageSentChatMessage): ImageSentChatMessage {
        try {
            // The upload has to finish first, because the Pager message carries the location that
            // Stash returns.
            val linkResponse = coroutineStashApi.uploadFile(message.tempFile())
            val imageLocation = linkResponse.imageLocation()
            val pagerMessage = sendImageMessage(
                triageId = message.triageId(),
                file = message.tempFile(),
                width = message.width(),
                height = message.height(),
                identifier = message.safeIdentifier(),
                imageLocation = imageLocation
            )
            val chatMessage = ImageSentChatMessage(pagerMessage, message.tempFile())
            // The temp file is deleted only on success; if any earlier step throws, this line is
            // skipped and the file stays.
            message.tempFile().delete()
            Tracker.event(TrackEvent.CHAT_MESSAGE_SENT)
                .putAllParam(TrackUtils.imageMessageSentParams(message.triageId()))
                .track()
            return chatMessage
        } catch (exception: Throwable) {
            Tracker.event(TrackEvent.CHAT_MESSAGE_SEND_ERROR)
                .withThrowable(exception)
                .putAllParam(TrackUtils.imageMessageSentParams(message.triageId()))
                .track()
            // The exception is rethrown after tracking, so callers still see the failure.
            throw exception
        }
    }

    private suspend fun sendImageMessage(
        triageId: String,
        file: File,
        width: Int,
        height: Int,
        identifier: String,
        imageLocation: String
    ): SocketMessage {
        // Only the file's name goes into the body, not its path or bytes, since the bytes already
        // went to Stash.
        val size = ImageDataBody.Size(width, height)
        val body = ImageDataBody(
            url = imageLocation,
            fileName = file.name,
            size = size
        )
        val msgBody = MessageBody.create(body, "image_message", identifier)
        return coroutinePagerApi.postMessage(triageId, msgBody)
    }
}
