/*
 * Turns carousel JSON text into a CarouselContent by decoding it as a CarouselTemplate and copying
 * the title and elements out of its data.content nesting.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

data class CarouselContent(
    val title: String,
    val elements: List<CarouselElement>
) : InteractiveContent {
    companion object {
        const val TEMPLATE_TYPE = "Carousel"

        fun decode(text: String): InteractiveContent? = try {
            val carouselTemplate = Json.decodeFromString(CarouselTemplate.serializer(), text)
            CarouselContent(
                title = carouselTemplate.data.content.title,
                elements = carouselTemplate.data.content.elements
            )
        } catch (e: SerializationException) {
            // Malformed or mismatched JSON yields null rather than throwing.
            null
        }
    }
}
