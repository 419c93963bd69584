/*
 * Serializable template holding a type string, a version string and a nested QuickReplyData
 * payload.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class QuickReplyTemplate(
    val templateType: String,
    val version: String,
    val data: QuickReplyData
)
