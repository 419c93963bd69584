/*
 * Serializable wrapper holding required type and version strings around nested picker data.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class TimePickerTemplate(
    val templateType: String,
    val version: String,
    val data: TimePickerData
)
