package com.talderia.ui.awschat.chat_sdk

import com.amazonaws.services.connectparticipant.model.Item
import com.talderia.model.aws_chat.Message
import com.talderia.model.aws_chat.MessageDirection
import com.talderia.model.aws_chat.MessageMetadata
import com.talderia.model.aws_chat.MessageStatus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * Transcript item helpers. An item's serializedContent is its JSON as the service writes it
 * (Id, ParticipantRole, AbsoluteTime, ContentType, Content, Type, DisplayName, Attachments,
 * MessageMetadata); items read back with GetTranscript also carry "isFromPastSession": true. An
 * attachment's Status is the result of the service's scan: APPROVED, REJECTED (a virus was found)
 * or IN_PROGRESS.
 */
object TranscriptItemUtils {

    private const val REJECTED = "REJECTED"
    private const val HISTORICAL_PREFIX = "HISTORICAL_"

    /** A GetTranscript item as its JSON, marked as coming from an earlier part of the chat. */
    fun serializeTranscriptItem(item: Item): String {
        val json = JSONObject()
            .putOpt("Id", item.id)
            .putOpt("ParticipantId", item.participantId)
            .putOpt("ParticipantRole", item.participantRole)
            .putOpt("AbsoluteTime", item.absoluteTime)
            .putOpt("ContentType", item.contentType)
            .putOpt("Content", item.content)
            .putOpt("Type", item.type)
            .putOpt("DisplayName", item.displayName)
        item.attachments?.let { attachments ->
            json.put("Attachments", JSONArray(attachments.map {
                JSONObject()
                    .putOpt("ContentType", it.contentType)
                    .putOpt("AttachmentId", it.attachmentId)
                    .putOpt("AttachmentName", it.attachmentName)
                    .putOpt("Status", it.status)
            }))
        }
        item.messageMetadata?.let { metadata ->
            json.put("MessageMetadata", JSONObject()
                .putOpt("MessageId", metadata.messageId)
                .put("Receipts", JSONArray(metadata.receipts.orEmpty().map {
                    JSONObject()
                        .putOpt("DeliveredTimestamp", it.deliveredTimestamp)
                        .putOpt("ReadTimestamp", it.readTimestamp)
                        .putOpt("RecipientParticipantId", it.recipientParticipantId)
                })))
        }
        json.put("isFromPastSession", true)
        return json.toString()
    }

    /**
     * The scan status of the item's (first) attachment, "" when it has none. A rejected attachment
     * read back from an earlier part of the chat gives "HISTORICAL_REJECTED". Malformed JSON throws
     * JSONException.
     */
    fun virusDetectedValue(serializedContent: String?): String {
        val json = parse(serializedContent) ?: return ""
        val status = firstAttachment(json)?.optString("Status").orEmpty()
        return if (status == REJECTED && json.optBoolean("isFromPastSession")) HISTORICAL_PREFIX + status else status
    }

    /** Whether the item's attachment was rejected by the virus scan (now or in an earlier part of the chat). */
    fun isVirusDetected(serializedContent: String?): Boolean =
        virusDetectedValue(serializedContent).removePrefix(HISTORICAL_PREFIX) == REJECTED

    /** The id of the item's (first) attachment, "" when it has none. */
    fun getAttachmentIdFromSerializedContent(serializedContent: String?): String {
        val json = parse(serializedContent) ?: return ""
        return firstAttachment(json)?.optString("AttachmentId").orEmpty()
    }

    /**
     * A message of ours that the service has not confirmed yet, shown at once with its status. It
     * gets a temporary id (and attachment id when it stands for an attachment).
     */
    fun createDummyMessage(
        content: String,
        contentType: String,
        status: MessageStatus,
        attachmentId: String? = null,
        displayName: String?
    ): Message {
        val id = UUID.randomUUID().toString()
        val timeStamp = now()
        return Message(
            participant = "CUSTOMER",
            text = content,
            contentType = contentType,
            messageDirection = MessageDirection.OUTGOING,
            timeStamp = timeStamp,
            attachmentId = attachmentId,
            id = id,
            displayName = displayName,
            metadata = metadataOf(id, status, contentType, timeStamp)
        )
    }

    /** Message metadata holding one status for the message [messageId]. */
    fun metadataOf(messageId: String, status: MessageStatus, contentType: String, timeStamp: String = now()): MessageMetadata =
        MessageMetadata(
            status = status,
            eventDirection = MessageDirection.OUTGOING,
            timeStamp = timeStamp,
            contentType = contentType,
            id = messageId
        )

    /** The current time as the service writes AbsoluteTime, e.g. "2024-05-01T14:03:07.123Z". */
    fun now(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())

    private fun parse(serializedContent: String?): JSONObject? =
        if (serializedContent.isNullOrEmpty()) null else JSONObject(serializedContent)

    private fun firstAttachment(json: JSONObject): JSONObject? =
        json.optJSONArray("Attachments")?.optJSONObject(0)
}
