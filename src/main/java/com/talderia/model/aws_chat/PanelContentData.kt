/*
 * Serializable panel content read from template JSON; title and elements must be present, while
 * the other fields default to null.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
public data class PanelContentData(
    public val title: String,
    public val subtitle: String? = null,
    public val imageType: String? = null,
    public val imageData: String? = null,
    public val imageDescription: String? = null,
    public val elements: List<PanelElement>
)
