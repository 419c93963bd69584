/*
 * Declares what a login flow calls: starting authorization, submitting and continuing credentials,
 * generating and validating OTPs over two APIs, exchanging and refreshing tokens, liaison member
 * lookup and sign-out, and local storage of the remembered user, biometric data, tokens and
 * cookies. Network calls return Retrofit Response wrappers, so a caller must check isSuccessful
 * before trusting body(). getStoredUserDetails returns Unit, so its result can only reach callers
 * through the SingleLiveEvent properties. Each function is suspend and must run inside a
 * coroutine.
 */
package com.talderia.auth.repositories

import com.talderia.auth.entities.parcelable.BiometricUserResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginRememberedUser
import com.talderia.auth.entities.parcelable.MPMAuthLoginTokenExchangeDetails
import com.talderia.auth.entities.serializable.AuthTokenResponse
import com.talderia.auth.entities.serializable.BiometricResponse
import com.talderia.auth.entities.serializable.MPMAuthLoginISAMApiRequest
import com.talderia.auth.entities.serializable.MPMOAuthInitResponse
import com.talderia.auth.entities.serializable.MPMLiaisonLoginVerifyMemberRequest
import com.talderia.auth.entities.serializable.MPMLiaisonMemberSearchRequest
import com.talderia.auth.entities.serializable.MPMLiaisonMemberSearchResponse
import com.talderia.auth.entities.serializable.MPMOAuthSubmitRequest
import com.talderia.auth.entities.serializable.MPMOAuthSubmitResponse
import com.talderia.base.IMPMRepository
import com.talderia.utils.SingleLiveEvent
import okhttp3.ResponseBody
import retrofit2.Response
import java.net.HttpCookie
import java.net.URI

interface IMPMAuthLoginRepository : IMPMRepository {
    /**
     * These have the same types as storedUserDetailsSuccessLiveData and
     * storedUserDetailsFailureLiveData below, and the interface does not tie either pair to
     * getStoredUserDetails.
     */
    val getStoredUserDetailsSuccess: SingleLiveEvent<MPMAuthLoginRememberedUser>
    val getStoredUserDetailsFailure: SingleLiveEvent<String>

    /**
     * Takes a nullable BiometricResponse but returns a non-null BiometricUserResponse, so a null
     * input must still produce a value.
     */
    suspend fun biometricDetails(biometricResponse: BiometricResponse?): BiometricUserResponse
    suspend fun clearCookies()
    suspend fun getStoredUserDetails()
    val storedBiometricDetails: BiometricUserResponse
    val storedUserDetailsSuccessLiveData: SingleLiveEvent<MPMAuthLoginRememberedUser>
    val storedUserDetailsFailureLiveData: SingleLiveEvent<String>
    suspend fun lockAccountAPI(featureName: String): Response<ResponseBody>
    suspend fun mpmISAMApiOTPGenerateEmail(featureName: String): Response<ResponseBody>
    suspend fun mpmISAMApiOTPGeneratePhone(featureName: String): Response<ResponseBody>
    suspend fun mpmISAMApiOTPValidate(
        featureName: String,
        stateId: String,
        otp: String
    ): Response<ResponseBody>

    /**
     * Exchanges an authorization code for tokens.
     */
    suspend fun mpmOAuthGetToken(featureName: String, code: String): Response<AuthTokenResponse>
    /**
     * Starts the authorization flow; featureName goes out both as the header and as the query
     * parameter.
     */
    suspend fun mpmOAuthInit(
        clientId: String,
        grantType: String,
        scope: String,
        responseMode: String,
        responseType: String,
        featureClient: String,
        featureName: String,
        featureVersion: String,
        featureInstanceId: String
    ): Response<MPMOAuthInitResponse>

    /**
     * Takes the same featureName, id, action and xsrfHeader as mpmOAuthSubmitContinue; the two
     * differ only in their request body type.
     */
    suspend fun mpmOAuthSubmit(
        featureName: String,
        id: String,
        action: String,
        xsrfHeader: String,
        request: MPMAuthLoginISAMApiRequest
    ): Response<MPMOAuthSubmitResponse>

    suspend fun mpmOAuthSubmitContinue(
        featureName: String,
        id: String,
        action: String,
        xsrfHeader: String,
        input: MPMOAuthSubmitRequest
    ): Response<MPMOAuthSubmitResponse>

    suspend fun mpmWAMOTPGenerate(
        featureName: String,
        channelType: String,
        wp: String
    ): Response<ResponseBody>

    /**
     * Takes the same channelType and wp as mpmWAMOTPGenerate, then adds the entered otp and the
     * optIn flag.
     */
    suspend fun mpmWAMOTPValidate(
        featureName: String,
        channelType: String,
        otp: String,
        optIn: Boolean,
        wp: String
    ): Response<ResponseBody>

    /**
     * refreshToken is a nullable Boolean, so implementations must handle three states: true, false
     * and null.
     */
    suspend fun mpmWAMApiMemberVerifyDetails(
        featureName: String,
        memberVerifyDetailsPath: String,
        clientName: String,
        userType: String,
        formName: String,
        refreshToken: Boolean?
    ): Response<ResponseBody>

    /**
     * Returns the same AuthTokenResponse type as mpmOAuthGetToken and loginByMemberLiaison.
     */
    suspend fun refreshToken(featureName: String, refreshToken: String): Response<AuthTokenResponse>
    suspend fun rememberMe(): MPMAuthLoginRememberedUser?
    suspend fun deleteRememberedUser()
    /**
     * A null result is different from an empty list, so callers must handle both cases.
     */
    suspend fun getCookie(): List<HttpCookie>?
    suspend fun getMemberDetails():Boolean
    /**
     * Like java.net.CookieStore.add, it takes the URI that the cookie is stored against.
     */
    suspend fun addCookie(uri: URI, cookie: HttpCookie)

    /**
     * Returns null when no token details are stored, so callers must handle that case.
     */
    suspend fun getTokenDetails(): MPMAuthLoginTokenExchangeDetails?
    val getStoredBiometricDetails: BiometricUserResponse

    suspend fun liaisonMemberSearch(
        featureName: String,
        request: MPMLiaisonMemberSearchRequest
    ): Response<MPMLiaisonMemberSearchResponse>
    /**
     * The verification outcome is in the parsed body, and body() is null when the call is
     * unsuccessful.
     */
    suspend fun liaisonLoginVerifyMember(
        featureName: String,
        request: MPMLiaisonLoginVerifyMemberRequest
    ): Response<Boolean>
    suspend fun loginByMemberLiaison(featureName: String, userId: String): Response<AuthTokenResponse>
    suspend fun userSignOut(featureName: String): Response<ResponseBody>
}
