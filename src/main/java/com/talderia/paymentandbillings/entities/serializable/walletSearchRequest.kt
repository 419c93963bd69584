/*
 * Serializable request that pairs an email address with the returnVendorEmailAddress boolean flag.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

@Serializable
data class walletSearchRequest(
    val emailAddress: String,
    val returnVendorEmailAddress: Boolean
)
