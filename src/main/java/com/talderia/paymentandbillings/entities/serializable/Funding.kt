/*
 * Carries funding details as a kotlinx-serializable data class of optional strings.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when fields are absent.
 */
@Serializable
data class Funding(
    val expiration: String? = null,
    val fundingAccountSubType: String? = null,
    val fundingToken: String? = null,
    val maskedFundingAccountNumber: String? = null,
)
