/*
 * Serializable quick reply entry that carries only a title string.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

/**
 * Quick reply element
 */
@Serializable
data class QuickReplyElement(
    val title: String
) {
    /**
     * Produces the same text as a data class's default toString.
     */
    override fun toString(): String {
        return "QuickReplyElement(title=$title)"
    }
}
