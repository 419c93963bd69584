/*
 * Serializable title and subtitle pair; each field is optional and null when absent.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class TimePickerReplyMessage(
    val title: String? = null,
    val subtitle: String? = null
)
