package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

/**
 * Only radius may be omitted from input; the other three keys are required.
 */
@Serializable
data class Location(
    val latitude: Double,
    val longitude: Double,
    val title: String,
    val radius: Int? = null // Optional field for location radius
)
