/*
 * Serializable receipt holding read and delivered timestamps for one recipient participant.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class EmbeddedReceipt(
    val ReadTimestamp: String,
    val DeliveredTimestamp: String,
    val RecipientParticipantId: String
)
