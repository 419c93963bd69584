package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

/**
 * Content of a time picker template: the slots offered, optionally at a location.
 */
@Serializable
data class TimePickerContentData(
    val title: String,
    val subtitle: String? = null,
    val timeZoneOffset: Int? = null,
    val location: Location? = null,
    val timeslots: List<TimeSlot>
)
