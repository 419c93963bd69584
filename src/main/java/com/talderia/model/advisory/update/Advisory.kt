/*
 * Holds one advisory and its recommended actions; every field may be null.
 */
package com.talderia.model.advisory.update

data class Advisory(
    val advisoryId: String? = null,
    val advisoryOutcome: String? = null,
    val interactionId: String? = null,
    val recommendedActions: List<RecommendedActions?>? = null
)
