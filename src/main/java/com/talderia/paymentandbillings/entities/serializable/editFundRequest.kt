/*
 * Serializable holder of an email, funding token and redirectURLs; only redirectURLs can be
 * reassigned.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

@Serializable
data class editFundRequest(
    val emailAddress: String,
    val fundingToken: String,
    var redirectURLs: redirectURLS
)
