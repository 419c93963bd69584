/*
 * Plain-text MessageContent, kotlinx-serializable, holding one text string.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class PlainTextContent(
    val text: String
) : MessageContent {
    companion object {
        /**
         * Wraps the raw text as is, without parsing it.
         */
        fun decode(text: String): MessageContent {
            return PlainTextContent(text)
        }
    }
}
