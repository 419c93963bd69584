/*
 * Groups a list of transcript items with a nullable token string.
 */
package com.talderia.model.aws_chat

data class TranscriptData(
    val transcriptList: List<TranscriptItem>,
    val previousTranscriptNextToken: String?
)
