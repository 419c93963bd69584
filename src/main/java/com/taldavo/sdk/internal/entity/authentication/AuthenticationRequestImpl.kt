/*
 * Carries a username and password login, plus an optional trusted-device token, on top of the API
 * key and device fields of AbsAuthenticationRequestImpl, which its no-argument constructor leaves
 * null.
 */
package com.taldavo.sdk.internal.entity.authentication

import com.taldavo.sdk.entity.authentication.AuthenticationRequest
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Contains the data necessary to perform an authentication call
 */
class AuthenticationRequestImpl(@SerializedName("username")
                                @Expose
                                override var username: String?,
                                @SerializedName("password")
                                @Expose
                                override var password: String?) : AbsAuthenticationRequestImpl(), AuthenticationRequest {
    @SerializedName("twoFactorTrustDeviceToken")
    @Expose
    override var twoFactorTrustDeviceToken: String? = null

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(AuthenticationRequestImpl::class.java)
    }
}
