/*
 * Gson model of an MFA error body whose fields may both be null; it can be passed anywhere an API
 * error-response failure is expected.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName
import com.talderia.operation.MPMOperationFailure

data class MPMAuthMFAApiFailure(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null
) : MPMOperationFailure.MPMApiErrorRespFailure()
