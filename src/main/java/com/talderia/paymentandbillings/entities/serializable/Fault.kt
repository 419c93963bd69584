package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

/**
 * The fault a payments call returns in its body instead of a result. The payment screen shows the
 * message of the first error detail.
 */
@Serializable
data class Fault(
    val errorDetails: List<ErrorDetail>? = null
)
