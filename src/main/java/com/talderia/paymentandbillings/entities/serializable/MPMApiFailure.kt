/*
 * Serializable fault wrapper extending MPMOperationFailure.MPMApiErrorRespFailure, usable wherever
 * that failure type is expected.
 */
package com.talderia.paymentandbillings.entities.serializable

import com.talderia.operation.MPMOperationFailure
import kotlinx.serialization.Serializable

@Serializable
data class MPMApiFailure(val fault: Fault): MPMOperationFailure.MPMApiErrorRespFailure()
