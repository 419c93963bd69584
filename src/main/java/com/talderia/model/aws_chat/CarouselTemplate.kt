package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

/**
 * A Carousel
 */
@Serializable
data class CarouselTemplate(
    val templateType: String,
    val version: String,
    val data: CarouselData
)
