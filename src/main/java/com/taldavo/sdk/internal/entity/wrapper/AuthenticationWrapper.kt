/*
 * Holds the authentication object that Gson reads from the "authentication" key of a response, and
 * getData passes it on, null if the key was missing.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.authentication.AuthenticationImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AuthenticationWrapper : LinkedResource<AuthenticationImpl?>() {

    @Expose
    @SerializedName("authentication")
    private var authentication: AuthenticationImpl? = null

    public override fun getData(): AuthenticationImpl? {
        return authentication
    }
}
