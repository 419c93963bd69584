/*
 * Serializable API error body with a required fault field, typed as an
 * MPMOperationFailure.MPMApiErrorRespFailure.
 */
package com.talderia.paymentandbillings.entities.serializable

import com.talderia.operation.MPMOperationFailure
import kotlinx.serialization.Serializable

@Serializable
data class PaymentsApiFailure(
    val fault: Fault
) : MPMOperationFailure.MPMApiErrorRespFailure()
