package com.taldavo.sdk.entity.authentication

/**
 * Represents a user authentication request.
 */
public interface AuthenticationRequest {

    /**
     * The Username.
     */
    public var username: String?

    /**
     * The Password.
     */
    public var password: String?

    /**
     * The token used for trusted devices.
     */
    public var twoFactorTrustDeviceToken: String?
}
