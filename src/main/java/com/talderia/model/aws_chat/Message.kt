package com.talderia.model.aws_chat

import com.talderia.utils.ContentType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A chat message. [content] is decoded from [text] once, by [contentType]: plain and rich text
 * give PlainTextContent, interactive messages the content of their template.
 */
class Message(
    var participant: String,
    var text: String,
    contentType: String,
    var messageDirection: MessageDirection? = null,
    timeStamp: String,
    var attachmentId: String? = null,
    id: String,
    var displayName: String? = null,
    serializedContent: String? = null,
    var metadata: MessageMetadata? = null
) : TranscriptItem(id, timeStamp, contentType, serializedContent) {

    /**
     * Where a downloaded attachment was saved, and whether a download is running.
     */
    var attachmentUrl: java.net.URL? = null
    var attachmentUri: android.net.Uri? = null
    var isDownloadingInProgress: Boolean = false

    val content: MessageContent? by lazy {
        when (this.contentType) {
            ContentType.PLAIN_TEXT.type, ContentType.RICH_TEXT.type -> PlainTextContent.decode(text)
            ContentType.INTERACTIVE_TEXT.type -> decodeInteractive(text)
            else -> null
        }
    }

    private fun decodeInteractive(text: String): MessageContent? {
        val templateType = try {
            Json.parseToJsonElement(text).jsonObject["templateType"]?.jsonPrimitive?.content
        } catch (e: Exception) {
            null
        }
        return when (templateType) {
            ListPickerContent.TEMPLATE_TYPE -> ListPickerContent.decode(text)
            PanelContent.TEMPLATE_TYPE -> PanelContent.decode(text)
            QuickReplyContent.TEMPLATE_TYPE -> QuickReplyContent.decode(text)
            CarouselContent.TEMPLATE_TYPE -> CarouselContent.decode(text)
            else -> null
        }
    }
}
