/*
 * Exposes the "dependents" array as a list of ConsumerImpl, the same type DependentWrapper and
 * ConsumerWrapper return.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class DependentListWrapper : LinkedResource<List<ConsumerImpl>?>() {

    @Expose
    @SerializedName("dependents")
    private var dependents: List<ConsumerImpl>? = null

    public override fun getData(): List<ConsumerImpl>? {
        return dependents
    }
}
