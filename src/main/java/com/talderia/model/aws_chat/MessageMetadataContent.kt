package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

/**
 * The MessageMetadata part of a serialized message: its id and the receipts received for it.
 */
@Serializable
data class MessageMetadataContent(
    val MessageId: String,
    val Receipts: List<Receipt>? = null
)
