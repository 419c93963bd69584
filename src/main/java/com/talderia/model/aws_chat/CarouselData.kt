/*
 * Serializable wrapper nesting the carousel body under the content key.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class CarouselData(
    val content: CarouselContentData
)
