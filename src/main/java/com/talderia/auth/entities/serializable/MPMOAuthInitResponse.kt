/*
 * Gson-mapped result of the OAuth init call, holding id, pluginTypeId and status, each null when
 * absent; its supertype lets it be passed as an operation failure.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName
import com.talderia.operation.MPMOperationFailure

data class MPMOAuthInitResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("pluginTypeId")
    var pluginTypeId: String? = null,
    @SerializedName("status")
    val status: String? = null
) : MPMOperationFailure.MPMApiErrorRespFailure()
