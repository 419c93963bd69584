/*
 * Serializable record of delivered and read timestamps for one recipient participant; either
 * timestamp may be null.
 */
package com.talderia.model.aws_chat

import kotlinx.serialization.Serializable

@Serializable
data class Receipt(
    val deliveredTimestamp: String?,
    val readTimestamp: String?,
    val recipientParticipantId: String
)
