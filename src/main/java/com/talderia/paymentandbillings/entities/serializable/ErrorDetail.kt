package com.talderia.paymentandbillings.entities.serializable

import kotlinx.serialization.Serializable

/**
 * One error of a [Fault]; its message is shown to the member as it is.
 */
@Serializable
data class ErrorDetail(
    val message: String? = null
)
