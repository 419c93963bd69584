/*
 * Serializable rel/href link; neither field has a default, so decoding requires both.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

@Serializable
data class Links(
    val rel: String,
    val href: String
)
