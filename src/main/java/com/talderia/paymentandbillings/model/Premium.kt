/*
 * Holds one account number for serialization; an absent field defaults to empty.
 */
package com.talderia.paymentandbillings.model

import kotlinx.serialization.Serializable

@Serializable
data class Premium(
    val accountNumber: String? = ""
)
