/*
 * Serializable payload; successUrl may be omitted and decodes to null, but links must be present.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

@Serializable
data class addFundsResponse(
    val successUrl: String? = null,
    val links: ArrayList<Links>
)
