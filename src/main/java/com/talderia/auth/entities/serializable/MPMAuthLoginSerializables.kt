/*
 * Extension functions that turn serializable login and biometric responses into the parcelable
 * types imported here, passing fields through positionally.
 */
package com.talderia.auth.entities.serializable

import com.talderia.auth.entities.parcelable.BiometricUserResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginRememberedUser
import com.talderia.auth.entities.parcelable.MPMAuthLoginTokenExchangeDetails
import com.talderia.auth.entities.parcelable.MPMAuthLoginWAMApiOTPMemberDetails

/**
 * Copies the success flag and error unchanged into the parcelable biometric result.
 */
internal fun BiometricResponse.asParcelable() = BiometricUserResponse(
    isSuccess, error
)

internal fun MPMAuthLoginRememberedUser.asParcelable() = MPMAuthLoginRememberedUser(
    username
)

internal fun MPMAuthLoginRememberMe.asParcelable() = MPMAuthLoginRememberedUser(
    userName, password, rememberMe
)

/**
 * The arguments are positional, so their order must match the details constructor: token type,
 * token, refresh token, its expiry, then current time.
 */
internal fun MPMAuthLoginTokenExchangeResponse.asParcelable() =
    MPMAuthLoginTokenExchangeDetails(
        tokenType,
        token,
        refreshToken,
        refreshTokenExpiresAt,
        currentTime
    )

/**
 * The caller must supply verifyUrl because the response does not carry it, and the login state is
 * computed by getMemberLoginState() at the moment of conversion.
 */
internal fun MPMAuthLoginMemberVerifyDetailsWAMApiResponse.asParcelable(verifyUrl: String) =
    MPMAuthLoginWAMApiOTPMemberDetails(
        emailVerifiedFlag,
        emailAddress,
        phoneVerifiedFlag,
        mobile,
        getMemberLoginState(),
        verifyUrl
    )
