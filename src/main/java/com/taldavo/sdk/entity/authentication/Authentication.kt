package com.taldavo.sdk.entity.authentication

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.consumer.ConsumerInfo
import com.taldavo.sdk.entity.legal.LegalText

/**
 * Represents an authenticated user.
 * @seeAlso [Consumer]
 * @seeAlso [Practitioner]
 * @seeAlso [IndependentProvider]
 */
public interface Authentication : SDKEntity {

    /**
     * Return the logged in entity. For consumer applications, this will be a [ConsumerInfo] object.
     * For a practitioner application, this will be a [Provider], [SystemUser], or [IndependentProvider] object.
     */
    public val consumerInfo: ConsumerInfo?

    /**
     * Returns true if the logged-in account needs to complete account enrollment (ie enter payment information -- for HP only at this time).
     */
    public val needsToCompleteEnrollment: Boolean

    /**
     * Returns the disclaimer that the user needs to accept before continuing. This will only be non-null if the user needs to accept
     * a disclaimer.
     */
    public val outstandingDisclaimer: LegalText?

    /**
     * If not null, then the user still needs to fully authenticate.
     */
    public val twoFactorAuthentication: TwoFactorAuthentication?

    /**
     * Returns true if the user did not "choose" their username and password. For example, if a payer username and password were used
     */
    public val isCredentialsSystemGenerated: Boolean

    /**
     * Returns true if the logged in user has fully authenticated. Returns false if the user needs to authenticate two-factor authentication.
     */
    public val isFullyAuthenticated: Boolean

    /**
     * Returns true if the logged-in account needs to complete account enrollment (ie enter payment information -- for HP only at this time).
     */
    @Deprecated("Use the needsToCompleteEnrollment property instead.")
    public fun needsToCompleteEnrollment(): Boolean

}
