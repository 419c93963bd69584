package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.SDKAuthentication
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps the answer to the SDK key validation; its links are the platform's entry points (JSON "sdkAuthentication") with the links of the response.
 */
class SDKAuthenticationWrapper : LinkedResource<SDKAuthentication?>() {

    @Expose
    @SerializedName("sdkAuthentication")
    private var sdkAuthentication: SDKAuthentication? = null

    public override fun getData(): SDKAuthentication? {
        return sdkAuthentication
    }
}
