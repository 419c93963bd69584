/*
 * Serializable token and member id pair; decoding fails if either key is missing.
 */
package com.talderia.model

import kotlinx.serialization.Serializable

@Serializable
data class ParticipantToken(
    val participantToken: String,
    val memberId: String
)
