/*
 * Transcript result whose defaults allow construction without arguments: empty id, null token,
 * empty list.
 */
package com.talderia.model.aws_chat

data class TranscriptResponse(
    val initialContactId: String = "",
    val nextToken: String? = null,
    val transcript: List<TranscriptItem> = emptyList()
)
