package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.consumer.PlatformTypeImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps the platform types (JSON "platformTypes") with the links of the response.
 */
class PlatformTypesWrapper : LinkedResource<List<PlatformTypeImpl>?>() {

    @Expose
    @SerializedName("platformTypes")
    private var platformTypes: List<PlatformTypeImpl>? = null

    public override fun getData(): List<PlatformTypeImpl>? {
        return platformTypes
    }
}
