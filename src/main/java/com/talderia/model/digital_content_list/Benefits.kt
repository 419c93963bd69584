/*
 * Gson model for one benefit entry: a service type and its code, both nullable, defaulting to
 * null.
 */
package com.talderia.model.digital_content_list

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Benefits(
    @SerializedName("serviceType")
    var serviceType: String? = null,

    @SerializedName("serviceTypeCode")
    var serviceTypeCode: String? = null
)
