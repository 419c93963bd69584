/*
 * Mirrors the data part of a list picker template for kotlinx.serialization: the required content,
 * with its title and elements, and an optional reply message.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class ListPickerData(
    val replyMessage: ListPickerReplyMessage? = null,
    val content: ListPickerContentData
)

@Serializable
data class ListPickerReplyMessage(
    val title: String? = null,
    val subtitle: String? = null,
    val imageType: String? = null,
    val imageData: String? = null,
    val imageDescription: String? = null
)

/**
 * title and elements have no default, so decoding throws a SerializationException when either is
 * absent; ListPickerContent.decode turns that into null.
 */
@Serializable
data class ListPickerContentData(
    val title: String,
    val subtitle: String? = null,
    val imageType: String? = null,
    val imageData: String? = null,
    val imageDescription: String? = null,
    val elements: List<ListPickerElement>
)
