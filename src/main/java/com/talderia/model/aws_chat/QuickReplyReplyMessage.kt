/*
 * Serializable quick reply message with a required title and an optional subtitle that defaults to
 * null.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

/**
 * Quick reply reply message
 */
@Serializable
data class QuickReplyReplyMessage(
    val title: String,
    val subtitle: String? = null
) {
    /**
     * A null subtitle prints as the literal text null.
     */
    override fun toString(): String {
        return "QuickReplyReplyMessage(title=$title, subtitle=$subtitle)"
    }
}
