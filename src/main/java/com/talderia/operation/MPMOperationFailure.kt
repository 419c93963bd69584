/*
 * Groups the failure kinds an operation can carry: throwable-based system failures such as network
 * errors, and API failures. The serializable MPMApiFailure maps its fields to the code, message,
 * body and errorBody keys, and each field defaults to null.
 */
package com.talderia.operation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface MPMOperationFailure {
    abstract class MPMSystemFailure(t: Throwable? = null) : Throwable(t), MPMOperationFailure
    abstract class MPMApiErrorRespFailure : MPMOperationFailure

    data class MPMNetworkFailure(
        private val t: Throwable,
    ) : MPMSystemFailure(t)

    @Serializable
    data class MPMApiFailure(
        @SerialName("code") val statusCode: Int? = null,
        @SerialName("message") val statusMsg: String? = null,
        @SerialName("body") val respBody: String? = null,
        @SerialName("errorBody") val respErrorBody: String? = null
    ) : MPMOperationFailure
}
