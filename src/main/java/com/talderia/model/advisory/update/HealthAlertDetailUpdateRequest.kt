/*
 * An update request that holds member identifiers and a list of advisories.
 */
package com.talderia.model.advisory.update

/**
 * Only advisories has no default, so callers must pass it, even as null.
 */
data class HealthAlertDetailUpdateRequest(
    val advisories: List<Advisory?>?,
    val cardId: String? = null,
    val channel: String? = null,
    val memberId: String? = null,
    val subscriberId: String? = null
)
