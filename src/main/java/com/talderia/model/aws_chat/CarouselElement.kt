/*
 * One serializable carousel entry: template identifier, type, version and PanelData payload.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class CarouselElement(
    val templateIdentifier: String,
    val templateType: String,
    val version: String,
    val data: PanelData
)
