/*
 * Immutable advisory-update reply carrying one required, non-null message string.
 */
package com.talderia.model

data class AdvisoryUpdateResponse(
    val advisoryUpdateMessage: String
)
