package com.talderia.utils

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.talderia.model.aws_chat.Event
import com.talderia.model.aws_chat.Message
import com.talderia.model.aws_chat.MessageDirection
import com.talderia.model.aws_chat.TranscriptItem
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Helpers for the chat transcript.
 */
object CommonUtils {

    /**
     * The local time of day ("h:mm a") of an ISO-8601 UTC time stamp such as
     * "2024-05-01T14:03:00.000Z"; the input unchanged when it does not parse.
     */
    fun formatTime(timeStamp: String): String {
        val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val output = SimpleDateFormat("h:mm a", Locale.getDefault())
        return try {
            input.parse(timeStamp)?.let { output.format(it) } ?: timeStamp
        } catch (e: Exception) {
            timeStamp
        }
    }

    /**
     * The MIME type of a picked file: what its provider reports, else the one its extension maps
     * to.
     */
    fun getMimeType(context: Context, uri: Uri): String? =
        context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.ROOT)
            )

    /**
     * Gives join, leave and end events the text the transcript shows for them.
     */
    fun customizeEvent(event: Event) {
        val name = if (!event.displayName.isNullOrEmpty()) event.displayName else event.participant ?: "SYSTEM"
        when (event.contentType) {
            ContentType.JOINED.type -> event.text = "$name has joined the chat"
            ContentType.LEFT.type -> event.text = "$name has left the chat"
            ContentType.ENDED.type -> event.text = "The chat has ended"
        }
    }

    /**
     * Sets which side of the transcript an item belongs to: the customer's own items are outgoing,
     * the agent's and the system's incoming.
     */
    fun getMessageDirection(transcriptItem: TranscriptItem) {
        when (transcriptItem) {
            is Message -> transcriptItem.messageDirection = directionOf(transcriptItem.participant)
            is Event -> transcriptItem.eventDirection = directionOf(transcriptItem.participant)
        }
    }

    private fun directionOf(participant: String?): MessageDirection =
        when (participant?.lowercase(Locale.ROOT)) {
            "customer" -> MessageDirection.OUTGOING
            "agent", "system" -> MessageDirection.INCOMING
            else -> MessageDirection.COMMON
        }
}
