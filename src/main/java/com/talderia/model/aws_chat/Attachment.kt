/*
 * Kotlinx-serializable attachment record holding an identifier, name, content type and status
 * string.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class Attachment(
    val AttachmentId: String,
    val AttachmentName: String,
    val ContentType: String,
    val Status: String
)
