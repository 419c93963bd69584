/*
 * Serializable carousel body whose title and elements CarouselContent.decode copies out.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class CarouselContentData(
    val title: String,
    val elements: List<CarouselElement>
)
