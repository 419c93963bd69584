/*
 * Holds a quick-reply's title, optional subtitle and element list.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class QuickReplyContentData(
    val title: String,
    val subtitle: String? = null,
    val elements: List<QuickReplyElement>
)
