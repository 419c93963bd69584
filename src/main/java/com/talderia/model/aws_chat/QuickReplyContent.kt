/*
 * Turns quick-reply template JSON into a flat QuickReplyContent: decode parses the template, keeps
 * its content title and subtitle, and reduces each element to its title.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class QuickReplyContent(
    val title: String,
    val subtitle: String? = null,
    val options: List<String>
) : InteractiveContent {
    companion object {
        const val TEMPLATE_TYPE = "QuickReply"

        // Returns null when the text is not a valid quick-reply template.
        fun decode(text: String): InteractiveContent? = try {
            val template = Json.decodeFromString(QuickReplyTemplate.serializer(), text)
            // Option labels keep the elements' order.
            val options = template.data.content.elements.map { it.title }
            // A missing subtitle becomes an empty string here, not null.
            QuickReplyContent(
                title = template.data.content.title,
                subtitle = template.data.content.subtitle.orEmpty(),
                options = options
            )
        } catch (_: Exception) {
            null
        }
    }
}
