/*
 * Maps one subsidy record for kotlinx serialization; absent keys take defaults, and
 * terminationDate is read from the key named in its SerialName.
 */
package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Subsidies(
    val amount: Double? = 0.0,
    val effectiveDate: String? = null,
    val subsidyType: String? = null,
    @SerialName(value = "billEndterminationDateDate") val terminationDate: String? = null
)
