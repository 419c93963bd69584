/*
 * Holds a kotlinx-serializable template: type, version and its PanelData payload.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class PanelTemplate(
    val templateType: String,
    val version: String,
    val data: PanelData
)
