/*
 * Reads one dependent from the "dependent" key as a ConsumerImpl and returns it through getData,
 * null when the key is absent.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.consumer.ConsumerImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class DependentWrapper : LinkedResource<ConsumerImpl?>() {

    @Expose
    @SerializedName("dependent")
    private var dependent: ConsumerImpl? = null

    public override fun getData(): ConsumerImpl? {
        return dependent
    }
}
