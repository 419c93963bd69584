/*
 * Bundles success, timeout and failure URLs into one serializable value; only successUrl cannot be
 * reassigned.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

@Serializable
data class redirectURLS(
    val successUrl: String,
    var timeOutUrl: String,
    var failureUrl: String
)
