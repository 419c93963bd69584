/*
 * Reads the "providers" array into a list of providers, whereas AvailableProvidersWrapper reads
 * the same key name as a single object.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.provider.ProviderImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PastProvidersWrapper : LinkedResource<List<ProviderImpl>?>() {

    @Expose
    @SerializedName("providers")
    private var pastProviders: List<ProviderImpl>? = null

    public override fun getData(): List<ProviderImpl>? {
        return pastProviders
    }
}
