/*
 * Represents a panel with a title, an optional subtitle and image, and a list of PanelElement
 * options, and builds one from JSON text. decode parses the text as a PanelTemplate, then copies
 * the fields found under data.content into a new PanelContent.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

public data class PanelContent(
    public val title: String,
    public val subtitle: String? = null,
    public val imageUrl: String? = null,
    public val imageDescription: String? = null,
    public val options: List<PanelElement>
) : InteractiveContent {
    public companion object {
        public const val TEMPLATE_TYPE: String = "Panel"

       public fun decode(text: String): InteractiveContent? {
        try {
            val template = Json.decodeFromString(PanelTemplate.serializer(), text)
            // imageUrl is filled from imageData, imageType is not carried over, and the parsed
            // elements become options.
            return PanelContent(
                title = template.data.content.title,
                subtitle = template.data.content.subtitle,
                imageUrl = template.data.content.imageData,
                imageDescription = template.data.content.imageDescription,
                options = template.data.content.elements
            )
        } catch (e: SerializationException) {
            // Malformed or unexpected JSON yields no content
            return null
        }
    }
    }


}
