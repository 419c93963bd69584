/*
 * Maps an error-response body onto an MPMApiErrorRespFailure so it can be handled with other
 * operation failures. Every field is nullable, so any key missing from the JSON leaves that
 * property null.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName
import com.talderia.operation.MPMOperationFailure

/**
 * Gson reads dotted names such as "otp.user.sentTo" as single literal keys, not as paths into
 * nested objects.
 */
data class MPMAuthLoginApiFailure(
        @SerializedName("exceptionMsg")
        val exceptionMsg: String? = null,
        @SerializedName("location")
        val location: String? = null,
        @SerializedName("stateId")
        val stateId: String? = null,
        @SerializedName("state")
        val state: String? = null,
        @SerializedName("message")
        val message: String? = null,
        @SerializedName("mechanism")
        val mechanism: String? = null,
        @SerializedName("otp.user.otp-hint")
        val otpHint: String? = null,
        @SerializedName("otp.user.sentTo")
        val otpSentTo: String? = null,
        @SerializedName("mappingRuleData")
        val mappingRuleData: String? = null,
        @SerializedName("description")
        val description: String? = null,
):MPMOperationFailure.MPMApiErrorRespFailure()
