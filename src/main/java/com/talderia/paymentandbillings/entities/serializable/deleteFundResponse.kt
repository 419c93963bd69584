/*
 * Serializable payload; every field defaults to null and may be omitted, and funds can be
 * reassigned.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

@Serializable
data class deleteFundResponse (
    val subscriberId: String? = null,
    val accountId: String? = null,
    var funds: ArrayList<Funds>? = null
)
