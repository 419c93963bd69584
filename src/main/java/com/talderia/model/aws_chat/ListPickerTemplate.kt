/*
 * Serializable list picker template pairing type and version strings with ListPickerData.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class ListPickerTemplate(
    val templateType: String,
    val version: String,
    val data: ListPickerData
)
