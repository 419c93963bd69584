package com.talderia.auth.repositories

import com.talderia.auth.api.IMPMAuthLoginApi
import com.talderia.auth.entities.parcelable.BiometricUserResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginRememberedUser
import com.talderia.auth.entities.parcelable.MPMAuthLoginTokenExchangeDetails
import com.talderia.auth.entities.serializable.BiometricResponse
import com.talderia.auth.entities.serializable.MPMAuthLoginISAMApiRequest
import com.talderia.auth.entities.serializable.MPMAuthLoginISAMApiValidateOtpInput
import com.talderia.auth.entities.serializable.MPMAuthLoginRememberMe
import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.auth.entities.serializable.MPMAuthLoginWAMApiOTPGenerateRequest
import com.talderia.auth.entities.serializable.MPMAuthLoginWAMApiOTPValidateRequest
import com.talderia.auth.entities.serializable.MPMOAuthSubmitRequest
import com.talderia.auth.entities.serializable.MPMOAuthSubmitResponse
import com.talderia.auth.entities.serializable.asParcelable
import com.talderia.auth.variant.IMPMAuthLoginVariant
import com.talderia.base.BaseMPMRespository
import com.talderia.constant.MPMKeyStoreConstants
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.MPMDataSource
import com.talderia.utils.SingleLiveEvent
import com.talderia.variant.IMPMVariant
import java.io.InvalidObjectException
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import okhttp3.ResponseBody
import retrofit2.Response

internal class MPMAuthLoginRepository(
    private val cookieStore: CookieStore,
    private val loginApi: IMPMAuthLoginApi,
    private val dataSource: IMPMDataSource,
    private val loginConfig: IMPMAuthLoginVariant,
    private val mpmConfiguration: IMPMVariant
) : BaseMPMRespository(), IMPMAuthLoginRepository {

    /**
     * SingleLiveEvent delivers each posted value once.
     */
    override val getStoredUserDetailsSuccess = SingleLiveEvent<MPMAuthLoginRememberedUser>()
    override val getStoredUserDetailsFailure = SingleLiveEvent<String>()

    /**
     * Starts empty and holds the last result of biometricDetails.
     */
    override var getStoredBiometricDetails: BiometricUserResponse = BiometricUserResponse()

    override suspend fun addCookie(uri: URI, cookie: HttpCookie) = cookieStore.add(uri, cookie)

    override suspend fun mpmWAMApiMemberVerifyDetails(
        requesterName: String,
        sessionToken: String,
        clientId: String,
        formHandlerClientId: String,
        clientSecret: String,
        mpmVercelImpersonateMember: Boolean
    ) = loginApi.mpmWAMApiMemberVerifyDetails(
        requesterName = requesterName,
        sessionToken = sessionToken,
        clientId = clientId,
        formHandlerClientId = formHandlerClientId,
        clientSecret = clientSecret,
        mpmVercelImpersonateMember = mpmVercelImpersonateMember
    )

    override suspend fun lockAccountAPI(memberHashId: String) = loginApi.mpmLockAccount(
        memberHash = memberHashId,
        websealKey = mpmConfiguration.mpmAccountLockEndPointUrl,
        channel = mpmConfiguration.mpmAccountLockPortalType,
    )

    override suspend fun mpmISAMApiOTPGenerateEmail(value: String) =
        loginApi.mpmISAMApiOTPGenerateEmail(
            value = value,
        )

    override suspend fun mpmISAMApiOTPGeneratePhone(value: String) =
        loginApi.mpmISAMApiOTPGeneratePhone(
            value = value,
        )

    override suspend fun mpmISAMApiOTPValidate(
        ivUser: String,
        sessionId: String,
        otpValue: String
    ): Response<ResponseBody> = loginApi.mpmISAMApiOTPValidate(
        ivUser = ivUser,
        sessionId = sessionId,
        body = MPMAuthLoginISAMApiValidateOtpInput(otpValue)
    )

    /**
     * Exchanges an authorization code; grant type and scope are fixed, and the secret and app id
     * come from MPMKeyStoreConstants, not the caller.
     */
    override suspend fun mpmOAuthGetToken(
        authCode: String,
        clientId: String,
    ) = loginApi.mpmOAuthGetToken(
        code = authCode,
        clientSecret = MPMKeyStoreConstants.stdOauthClientSecret,
        clientId = clientId,
        appId = MPMKeyStoreConstants.appId,
        grantType = "authorization_code",
        scope = "openid profile",
    )

    /**
     * Refresh token goes in as refreshToken; redirectUri is mpmLoginUrl plus
     * "/Fed4Sp/as/token.oauth2", so mpmLoginUrl must not end in a slash or the path gets a double
     * slash.
     */
    override suspend fun refreshToken(
        authCode: String,
        clientId: String,
    ) = loginApi.mpmRefreshToken(
        refreshToken = authCode,
        redirectUri = buildString { append(loginConfig.mpmLoginUrl);append("/Fed4Sp/as/token.oauth2") },
        clientSecret = MPMKeyStoreConstants.stdOauthClientSecret,
        appId = MPMKeyStoreConstants.appId,
        clientId = clientId,
        grantType = "refresh_token",
        scope = "openid profile",
    )

    override suspend fun mpmOAuthInit(
        clientId: String,
        responseType: String,
        accountSelection: String,
        promptLogin: String,
        requireIdentityVerified: String,
        fsso: String,
        idTokenHintSubClaim: String,
        leastAuth: String,
        resource: String,
    ) = loginApi.mpmOAuthInit(
        idTokenHintSubClaim,
        clientId = clientId,
        responseType = responseType,
        accountSelection = accountSelection,
        promptLogin = promptLogin,
        requireIdentityVerified = requireIdentityVerified,
        fsso = fsso,
        idTokenHintSubClaim = idTokenHintSubClaim,
        leastAuth = leastAuth,
        resource = resource,
    )

    /**
     * Arguments are positional, so their order must match the loginApi signature.
     */
    override suspend fun mpmOAuthSubmit(
        clientId: String,
        characteristics: String,
        codeChallenge: String,
        authorization: String,
        request: MPMAuthLoginISAMApiRequest
    ): Response<MPMOAuthSubmitResponse> = loginApi.mpmOAuthSubmit(
        clientId,
        characteristics,
        codeChallenge,
        authorization,
        request
    )

    /**
     * The caller's clientId is sent as the API's id parameter.
     */
    override suspend fun mpmOAuthSubmitContinue(
        requestId: String,
        clientId: String,
        characteristics: String,
        authorization: String,
        request: MPMOAuthSubmitRequest,
    ) = loginApi.mpmOAuthSubmitContinue(
        requestId = requestId,
        id = clientId,
        characteristics = characteristics,
        authorization = authorization,
        request = request
    )

    /**
     * Only userName goes in the body; the remaining fields come from loginConfig.
     */
    override suspend fun mpmWAMOTPGenerate(
        requesterId: String,
        userName: String,
        memberClientId: String
    ): Response<ResponseBody> = loginApi.mpmWAMOTPGenerate(
        requesterId = requesterId,
        serviceName = loginConfig.mpmMemberOTPGeneratePath,
        clientType = loginConfig.mpmClientName,
        userType = loginConfig.mpmUserType,
        formName = loginConfig.memberOptInFormName,
        memberClientId = memberClientId,
        request = MPMAuthLoginWAMApiOTPGenerateRequest(userName = userName)
    )

    /**
     * The request type is always "VALIDATE_OTP"; service path, client, user type and form name
     * come from loginConfig.
     */
    override suspend fun mpmWAMOTPValidate(
        requesterId: String,
        userName: String,
        otpPin: String,
        mpmVercelImpersonateMember: Boolean,
        clientId: String,
    ): Response<ResponseBody> = loginApi.mpmWAMOTPValidate(
        requesterId = requesterId,
        serviceName = loginConfig.mpmMemberOTPValidatePath,
        clientType = loginConfig.mpmClientName,
        userType = loginConfig.mpmUserType,
        formName = loginConfig.memberOptInFormName,
        mpmVercelImpersonateMember = mpmVercelImpersonateMember,
        memberClientId = clientId,
        request = MPMAuthLoginWAMApiOTPValidateRequest(
            "VALIDATE_OTP",
            userName,
            otpPin,
        )
    )

    override suspend fun biometricDetails(biometricDetails: BiometricResponse?): BiometricUserResponse =
        try {
            // Any failure, including a data source that is not an MPMDataSource, yields an empty
            // BiometricUserResponse rather than an exception.
            with(dataSource as MPMDataSource) {
                biometricDetails?.let {
                    // New details are written before the read below, so the value returned is what
                    // the cache holds, not the argument. A null argument only reads.
                    putJsonCacheEntityOrThrow(it)
                }
                getJsonCacheEntityOrThrow<BiometricResponse>(
                    mpmDataStore.data,
                )?.also {
                    // Keeps the cached property in step with the store, so
                    // getStoredBiometricDetails() reflects the last successful read.
                    getStoredBiometricDetails = it.asParcelable()
                }?.asParcelable() ?: throw InvalidObjectException("No Biometric")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Reset on failure so the property never keeps details from an earlier read after the
            // store becomes unreadable.
            getStoredBiometricDetails = BiometricUserResponse()
            BiometricUserResponse()
        }

    /**
     * Every outcome goes to the success event; a missing or unreadable entry posts an empty
     * MPMAuthLoginRememberedUser, and the failure event is never posted here.
     */
    override suspend fun getStoredUserDetails() {
        try {
            with(dataSource as MPMDataSource) {
                getJsonCacheEntityOrThrow<MPMAuthLoginRememberMe>(mpmDataStore.data)?.let {
                    getStoredUserDetailsSuccess.postValue(it.asParcelable())
                } ?: getStoredUserDetailsSuccess.postValue(MPMAuthLoginRememberedUser())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getStoredUserDetailsSuccess.postValue(MPMAuthLoginRememberedUser())
        }
    }

    /**
     * CookieStore returns only cookies that have not expired.
     */
    override suspend fun getCookie(): List<HttpCookie> = cookieStore.cookies

    override suspend fun rememberMe(): MPMAuthLoginRememberedUser = try {
        with(dataSource as MPMDataSource) {
            // A null cache entry is turned into an exception so the missing and unreadable cases
            // share one fallback.
            getJsonCacheEntityOrThrow<MPMAuthLoginRememberMe>(mpmDataStore.data)?.asParcelable()
                ?: throw InvalidObjectException("No remembered User")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        MPMAuthLoginRememberedUser()
    }

    /**
     * Any failure, including a missing entry, returns empty token details; nothing is logged here.
     */
    override suspend fun getTokenDetails(): MPMAuthLoginTokenExchangeDetails = try {
        with(dataSource as MPMDataSource) {
            getJsonCacheEntityOrThrow<MPMAuthLoginTokenExchangeResponse>(mpmDataStore.data)?.asParcelable()
                ?: throw InvalidObjectException("No remembered User")
        }
    } catch (exception: Exception) {
        MPMAuthLoginTokenExchangeDetails()
    }

    /**
     * Reports only whether a JSON cache entity exists, not its contents; false on any error.
     */
    override suspend fun getMemberDetails() = try {
        (dataSource as MPMDataSource)
            .mpmDataStore.data.hasJsonCacheEntity()
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    override suspend fun clearCookies() {
        // The Boolean from removeAll is discarded; callers cannot tell whether anything was
        // removed.
        cookieStore.removeAll()
    }

    /**
     * Not wrapped in try, so a failed cast or removal reaches the caller.
     */
    override suspend fun deleteRememberedUser() = with(dataSource as MPMDataSource) {
        removeJsonCacheEntity(mpmDataStore)
    }

    override fun getStoredBiometricDetails(): BiometricUserResponse = getStoredBiometricDetails

    override fun getStoredUserDetailsSuccessLiveData(): SingleLiveEvent<MPMAuthLoginRememberedUser> =
        getStoredUserDetailsSuccess

    override fun getStoredUserDetailsFailureLiveData(): SingleLiveEvent<String> =
        getStoredUserDetailsFailure
}
