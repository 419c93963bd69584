/*
 * Holds the server's reply to an authentication call, which Gson fills from the JSON keys named in
 * each @SerializedName and which callers read through the Authentication interface. The flags sit
 * in private backing fields behind derived getters. The consumer, disclaimer and two-factor
 * objects are exposed directly, but only this class can write them.
 */
package com.taldavo.sdk.internal.entity.authentication

import com.taldavo.sdk.entity.authentication.Authentication
import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.consumer.ConsumerInfoImpl
import com.taldavo.sdk.internal.entity.legal.LegalTextImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The result of an authentication call
 */
open class AuthenticationImpl : AbsHashableEntity(), Authentication {
    @SerializedName("partiallySdkEnrolled")
    @Expose
    private var partiallySdkEnrolled = false

    /**
     * Read from the JSON key "member", not "consumerInfo".
     */
    @SerializedName("member")
    @Expose
    final override var consumerInfo: ConsumerInfoImpl? = null
        private set

    @SerializedName("isCredentialsSystemGenerated")
    @Expose
    private var credentialsSystemGenerated = false

    @SerializedName("outstandingDisclaimer")
    @Expose
    final override var outstandingDisclaimer: LegalTextImpl? = null
        private set

    @SerializedName("fullyAuthenticated")
    @Expose
    private var fullyAuthenticated = false

    @SerializedName("twoFactorAuthentication")
    @Expose
    final override var twoFactorAuthentication: TwoFactorAuthenticationImpl? = null
        private set

    /**
     * Reports partiallySdkEnrolled under another name; the function below returns this same value.
     */
    override val needsToCompleteEnrollment: Boolean
        get() = partiallySdkEnrolled

    override fun needsToCompleteEnrollment(): Boolean {
        return needsToCompleteEnrollment
    }

    override val isCredentialsSystemGenerated: Boolean
        get() = credentialsSystemGenerated

    override val isFullyAuthenticated: Boolean
        get() = fullyAuthenticated

    /**
     * Only consumerInfo is listed, so two results that differ only in flags, disclaimer or
     * two-factor data give equal arrays.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(consumerInfo)

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(AuthenticationImpl::class.java)
    }
}
