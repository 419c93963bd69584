/*
 * Holds the initialization object Gson parses from the "initialization" key of a response, and
 * getData returns it, null if the key was missing.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.InitializationImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InitializationWrapper : LinkedResource<InitializationImpl?>() {

    @Expose
    @SerializedName("initialization")
    private var initialization: InitializationImpl? = null

    public override fun getData(): InitializationImpl? {
        return initialization
    }
}
