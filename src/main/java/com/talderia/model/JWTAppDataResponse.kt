/*
 * Serializable app data: clientId is also read from the JSON key applicationId, and
 * applicationUserData uses the JSON key memberDetails.
 */
package com.talderia.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class JWTAppDataResponse(
    val applicationName: String,
    @JsonNames("applicationId")
    val clientId: String? = null,
    @SerialName("memberDetails")
    var applicationUserData: ApplicationUserData? = null
)
