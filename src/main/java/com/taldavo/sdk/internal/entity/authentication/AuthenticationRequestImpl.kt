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
                                private var username: String?,
                                @SerializedName("password")
                                @Expose
                                private var password: String?) : AbsAuthenticationRequestImpl(), AuthenticationRequest {
    /**
     * Not a constructor argument, so it stays null until set. It uses the same JSON key as the
     * token in TwoFactorAuthenticationImpl, so a token received there can be sent back here.
     */
    @SerializedName("twoFactorTrustDeviceToken")
    @Expose
    private var twoFactorTrustDeviceToken: String? = null

    override fun getPassword(): String? {
        return password
    }

    override fun getTwoFactorTrustDeviceToken(): String? {
        return twoFactorTrustDeviceToken
    }

    override fun getUsername(): String? {
        return username
    }

    /**
     * Credentials and device fields stay mutable so one request can be reused with new values.
     */
    override fun setPassword(password: String?) {
        this.password = password
    }

    override fun setTwoFactorTrustDeviceToken(token: String?) {
        twoFactorTrustDeviceToken = token
    }

    override fun setUsername(username: String?) {
        this.username = username
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(AuthenticationRequestImpl::class.java)
    }
}
