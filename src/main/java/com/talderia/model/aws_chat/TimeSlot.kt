/*
 * Serializable value pairing a date string with an integer duration.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class TimeSlot(
    val date: String,
    val duration: Int
)
