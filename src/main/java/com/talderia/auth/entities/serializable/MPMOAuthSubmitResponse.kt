/*
 * Gson-mapped result of the OAuth submit call, holding status, cookie, code, messages, authorize
 * data and user; as a subtype of MPMApiErrorRespFailure it can also travel as an operation
 * failure.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName
import com.talderia.operation.MPMOperationFailure

data class MPMOAuthSubmitResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("pluginTypeId")
    var pluginTypeId: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("isamCookie")
    val isamCookie: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("userMessage")
    val userMessage: String? = null,
    @SerializedName("authorizeResponse")
    val authorizeResponse: AuthorizeResponse? = AuthorizeResponse(),
    @SerializedName("user")
    val user: User? = User()
) : MPMOperationFailure.MPMApiErrorRespFailure()
