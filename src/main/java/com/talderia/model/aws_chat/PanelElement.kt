/*
 * Serializable panel element that carries only a required title string.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class PanelElement(val title: String)
