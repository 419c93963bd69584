/*
 * Gson fills authCode from the JSON key "authcode", and the overridden toString prints that code
 * in full.
 */
package com.talderia.auth.entities.serializable

import com.google.gson.annotations.SerializedName

data class MPMAuthCodeApiResponse(
    @SerializedName("authcode")
    val authCode: String
){
    override fun toString(): String {
        return "MPMAuthCodeApiResponse(authCode=$authCode)"
    }
}
