/*
 * Serializable result holding optional subscriber and account ids and a replaceable, nullable
 * funds list.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

@Serializable
data class walletSearchResponse(
    val subscriberId: String? = null,
    val accountId: String? = null,
    var funds: ArrayList<Funds>? = null
)
