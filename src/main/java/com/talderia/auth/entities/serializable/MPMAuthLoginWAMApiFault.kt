/*
 * Holds an error response from the WAM API, with each field mapped by its Gson name.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName

data class MPMAuthLoginWAMApiFault(
    @SerializedName("httpErrorCode")
    val httpErrorCode: String,
    @SerializedName("errorLevel")
    val errorLevel: String,
    @SerializedName("message")
    val message: String
)
