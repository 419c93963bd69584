/*
 * Serializable request pairing an email address with redirect URLs; neither field has a default.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

@Serializable
data class addFundsRequest (
    val emailAddress: String,
    var redirectURLs: redirectURLS
)
