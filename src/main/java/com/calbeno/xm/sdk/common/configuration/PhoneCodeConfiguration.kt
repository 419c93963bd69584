/*
 * Gson target for the phone code JSON. Both fields stay null when their keys are absent.
 */
package com.calbeno.xm.sdk.common.configuration

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PhoneCodeConfiguration : Serializable {
    @SerializedName("phoneCodes")
    var phoneCodes: List<CountryCode>? = null
    @SerializedName("defaultPhoneCode")
    var defaultPhoneCode: String? = null
}
