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
    /**
     * The flags default to false and the objects to null when the response omits them.
     */
    @SerializedName("partiallySdkEnrolled")
    @Expose
    private var partiallySdkEnrolled = false

    @SerializedName("member")
    @Expose
    private var consumerInfo: ConsumerInfoImpl? = null

    @SerializedName("isCredentialsSystemGenerated")
    @Expose
    private var credentialsSystemGenerated = false

    @SerializedName("outstandingDisclaimer")
    @Expose
    private var outstandingDisclaimer: LegalTextImpl? = null

    @SerializedName("fullyAuthenticated")
    @Expose
    private var fullyAuthenticated = false

    @SerializedName("twoFactorAuthentication")
    @Expose
    private var twoFactorAuthentication: TwoFactorAuthenticationImpl? = null

    /**
     * Exposes the server's "partiallySdkEnrolled" flag under the interface name.
     */
    override val needsToCompleteEnrollment: Boolean
        get() = partiallySdkEnrolled

    /**
     * Function form of the property above; both return the same value.
     */
    override fun needsToCompleteEnrollment(): Boolean {
        return needsToCompleteEnrollment
    }

    override fun getConsumerInfo(): ConsumerInfoImpl? {
        return consumerInfo
    }

    override fun isCredentialsSystemGenerated(): Boolean {
        return credentialsSystemGenerated
    }

    override fun getOutstandingDisclaimer(): LegalTextImpl? {
        return outstandingDisclaimer
    }

    override fun getTwoFactorAuthentication(): TwoFactorAuthenticationImpl? {
        return twoFactorAuthentication
    }

    override fun isFullyAuthenticated(): Boolean {
        return fullyAuthenticated
    }

    /**
     * Only the consumer info is hashable, so results that differ only in flags, disclaimer or
     * two-factor data produce the same hashable values.
     */
    override fun getHashable(): Array<Any?> {
        return arrayOf(getConsumerInfo())
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(AuthenticationImpl::class.java)
    }
}
