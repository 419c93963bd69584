/*
 * Serializable wrapper that carries one contact identifier as a string.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class ContactId(
    val contactId: String
)
