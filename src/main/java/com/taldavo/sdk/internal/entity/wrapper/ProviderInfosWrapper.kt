package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.provider.ProviderInfoImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps the providers found by a search (JSON "providers") with the links of the response.
 */
class ProviderInfosWrapper : LinkedResource<List<ProviderInfoImpl>?>() {

    @Expose
    @SerializedName("providers")
    private var providers: List<ProviderInfoImpl>? = null

    public override fun getData(): List<ProviderInfoImpl>? {
        return providers
    }
}
