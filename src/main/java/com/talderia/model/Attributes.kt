/*
 * Mutable holder for optional participant, coverage, contact, subscriber and member identifiers
 * plus a participant token.
 */
package com.talderia.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each field as optional when
 * decoding.
 */
@Serializable
data class Attributes(
    var participantId: String? = null,
    var coverageId: String? = null,
    var contactId: String? = null,
    var subscriberId: String? = null,
    var participantToken: String? = null,
    var memberId: String? = null
)
