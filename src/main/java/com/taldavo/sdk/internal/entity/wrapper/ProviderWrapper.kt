package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.provider.ProviderImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps one provider's details (JSON "provider") with the links of the response.
 */
class ProviderWrapper : LinkedResource<ProviderImpl?>() {

    @Expose
    @SerializedName("provider")
    private var provider: ProviderImpl? = null

    public override fun getData(): ProviderImpl? {
        return provider
    }
}
