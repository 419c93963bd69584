/*
 * Models a serializable request made of optional member identifiers and an organization name.
 */
package com.talderia.configuration.entities.serializables

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding input that omits a field leaves that field null
 * instead of failing.
 */
@Serializable
data class MPMFeatureVisiblityApiRequest(
    val memberId: String? = null,
    val subscriberId: String? = null,
    val medicaidMemberXId: String? = null,
    val organizationName: String? = null,
    val hnjhMenberId: String? = null
)
