package com.talderia.model.aws_chat

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * A list picker message: a title and the options to choose from.
 */
data class ListPickerContent(
    val title: String,
    val subtitle: String? = null,
    val imageUrl: String? = null,
    var options: List<ListPickerElement>
) : InteractiveContent {
    companion object {
        const val TEMPLATE_TYPE = "ListPicker"

        /**
         * Null when the text is not a valid list picker template.
         */
        fun decode(text: String): InteractiveContent? = try {
            val template = Json.decodeFromString(ListPickerTemplate.serializer(), text)
            ListPickerContent(
                title = template.data.content.title,
                subtitle = template.data.content.subtitle,
                imageUrl = template.data.content.imageData,
                options = template.data.content.elements
            )
        } catch (e: SerializationException) {
            null
        }
    }
}
