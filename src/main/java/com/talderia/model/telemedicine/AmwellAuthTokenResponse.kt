/*
 * Gson maps the JSON key sdk_token onto sdkToken, which stays null if the key is absent.
 */
package com.talderia.model.telemedicine

import com.google.gson.annotations.SerializedName

data class AmwellAuthTokenResponse(
    @SerializedName("sdk_token")
    var sdkToken : String? = null
)
