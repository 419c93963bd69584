/*
 * Reads a single object, not a list, from the "providers" key into an AvailableProvidersImpl and
 * returns it as the wrapper's data.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.provider.AvailableProvidersImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AvailableProvidersWrapper : LinkedResource<AvailableProvidersImpl?>() {

    @Expose
    @SerializedName("providers")
    private var availableProviders: AvailableProvidersImpl? = null

    public override fun getData(): AvailableProvidersImpl? {
        return availableProviders
    }
}
