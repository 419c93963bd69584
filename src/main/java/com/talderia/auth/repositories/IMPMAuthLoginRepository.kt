package com.talderia.auth.repositories

import com.talderia.auth.entities.parcelable.BiometricUserResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginRememberedUser
import com.talderia.auth.entities.parcelable.MPMAuthLoginTokenExchangeDetails
import com.talderia.auth.entities.serializable.BiometricResponse
import com.talderia.auth.entities.serializable.MPMAuthLoginISAMApiRequest
import com.talderia.auth.entities.serializable.MPMOAuthSubmitRequest
import com.talderia.auth.entities.serializable.MPMOAuthSubmitResponse
import com.talderia.base.IMPMRepository
import com.talderia.utils.SingleLiveEvent
import okhttp3.ResponseBody
import retrofit2.Response
import java.net.HttpCookie
import java.net.URI

/**
 * Network calls return the raw Retrofit Response, so HTTP error statuses come back as values to
 * check with isSuccessful, not as exceptions.
 */
interface IMPMAuthLoginRepository : IMPMRepository {
    val getStoredUserDetailsSuccess: SingleLiveEvent<MPMAuthLoginRememberedUser>
    val getStoredUserDetailsFailure: SingleLiveEvent<String>

    suspend fun biometricDetails(biometricResponse: BiometricResponse?): BiometricUserResponse?
    suspend fun clearCookies()
    /**
     * Returns Unit, so callers cannot read the stored details from this call's return value.
     */
    suspend fun getStoredUserDetails()
    val storedBiometricDetails: BiometricUserResponse
    val storedUserDetailsSuccessLiveData: SingleLiveEvent<MPMAuthLoginRememberedUser>
    val storedUserDetailsFailureLiveData: SingleLiveEvent<String>
    suspend fun lockAccountAPI(memberId: String): Response<ResponseBody?>
    suspend fun mpmISAMApiOTPGenerateEmail(email: String): Response<ResponseBody?>
    suspend fun mpmISAMApiOTPGeneratePhone(phone: String): Response<ResponseBody?>
    suspend fun mpmISAMApiOTPValidate(
        otp: String,
        memberId: String,
        password: String
    ): Response<ResponseBody?>

    /**
     * Response<*> leaves the body type open; callers must cast the body before use, and a wrong
     * cast fails only at runtime.
     */
    suspend fun mpmOAuthGetToken(clientId: String, code: String): Response<*>
    /**
     * Parameters mirror an OAuth 2.0 authorization request with PKCE; all are non-null, so
     * optional values must still be passed explicitly.
     */
    suspend fun mpmOAuthInit(
        clientId: String,
        responseType: String,
        codeChallenge: String,
        codeChallengeMethod: String,
        redirectUri: String,
        scope: String,
        state: String,
        nonce: String,
        acrValues: String
    ): Response<*>

    suspend fun mpmOAuthSubmit(
        clientId: String,
        code: String,
        redirectUri: String,
        state: String,
        request: MPMAuthLoginISAMApiRequest
    ): Response<*>

    /**
     * Unlike mpmOAuthSubmit, the body is typed, but it is null on error statuses.
     */
    suspend fun mpmOAuthSubmitContinue(
        clientId: String,
        code: String,
        redirectUri: String,
        state: String,
        request: MPMOAuthSubmitRequest
    ): Response<MPMOAuthSubmitResponse?>

    suspend fun mpmWAMOTPGenerate(
        username: String,
        usermemberId: String,
        password: String
    ): Response<ResponseBody?>

    suspend fun mpmWAMOTPValidate(
        memberId: String,
        userOtp: String,
        hOtp: String,
        isWAM: Boolean,
        password: String
    ): Response<ResponseBody?>

    suspend fun mpmWAMApiMemberVerifyDetails(
        id: String,
        issueday: String,
        issuemonth: String,
        issueyear: String,
        mobilePhone: String,
        requestCardLast4: Boolean
    ): Response<ResponseBody?>

    suspend fun refreshToken(clientId: String, refreshToken: String): Response<*>
    suspend fun rememberMe(): MPMAuthLoginRememberedUser?
    suspend fun deleteRememberedUser()
    /**
     * The list is nullable, so callers must handle both null and an empty list.
     */
    suspend fun getCookie(): List<HttpCookie>?
    suspend fun getMemberDetails():Boolean
    suspend fun addCookie(uri: URI, cookie: HttpCookie)

    /**
     * The result is nullable, so callers must handle missing token details.
     */
    suspend fun getTokenDetails(): MPMAuthLoginTokenExchangeDetails?
    val getStoredBiometricDetails: BiometricUserResponse
}
