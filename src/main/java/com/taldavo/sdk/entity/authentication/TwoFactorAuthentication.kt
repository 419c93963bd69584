package com.taldavo.sdk.entity.authentication

import com.taldavo.sdk.entity.SDKEntity

/**
 * Represents an un-authenticated user.
 */
public interface TwoFactorAuthentication : SDKEntity {

    /**
     * The last four digits of the user's phone number for this account if two-factor authentication is configured and the action is "login".
     */
    public val phoneNumberLastFourDigits: String

    /**
     * Used to authenticate the user for two-factor-authentication (2FA).
     * This is only valid if [requiredAction] is [TwoFactorAuthRequiredAction.LOGIN] and [configuration] is [TwoFactorAuthConfiguration.OPTIONAL].
     */
    public val twoFactorTrustDeviceToken: String?

    /**
     * The action required to fully authenticate the user, which should be checked if the user is not fully authenticated.
     * Possible values are:
     *
     * [TwoFactorAuthRequiredAction.LOGIN] -- The user needs to authenticate using two-factor-authentication.
     * [TwoFactorAuthRequiredAction.SETUP] -- The user needs to set up two-factor-authentication instead of authenticate using two-factor-authentication.
     * [TwoFactorAuthRequiredAction.NONE] -- The user is already authenticated and does not need to authenticate with 2FA.
     */
    @get:TwoFactorAuthRequiredAction
    public val requiredAction: String?

    /**
     * Two-factor-authentication configuration -- whether it is disabled, optional, or required. Useful for optional 2FA.
     * Possible values are:
     *
     * [TwoFactorAuthConfiguration.DISABLED] -- The user can continue without two-factor-authentication.
     * [TwoFactorAuthConfiguration.OPTIONAL] -- The user has the ability to opt-in to two-factor-authentication.
     * [TwoFactorAuthConfiguration.REQUIRED] -- The user requires two-factor-authentication.
     */
    @get:TwoFactorAuthConfiguration
    public val configuration: String?
}
