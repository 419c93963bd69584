/*
 * Holds one serialized chat message; kotlinx.serialization uses these property names, capitals
 * included, as its keys.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

/**
 * Only Attachments and MessageMetadata may be missing from input, and they then decode as null.
 */
@Serializable
data class SerializedMessageContent(
    val Id: String,
    val ParticipantRole: String,
    val AbsoluteTime: String,
    val ContentType: String,
    val Content: String,
    val Type: String,
    val DisplayName: String,
    val Attachments: List<Attachment>? = null,
    val isFromPastSession: Boolean,
    val MessageMetadata: MessageMetadataContent? = null
)
