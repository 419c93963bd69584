/*
 * Serves the login flows by forwarding each network step to loginApi, filling in fixed values from
 * loginConfig, mpmConfiguration and MPMKeyStoreConstants so callers pass only what varies. Cached
 * entities are read from dataSource, which is cast to MPMDataSource, and are turned into
 * parcelable types. When a read fails or finds nothing, the method returns or posts an empty
 * default instead of throwing. biometricDetails keeps its result in getStoredBiometricDetails for
 * storedBiometricDetails to return later, and getStoredUserDetails hands its result to observers
 * of getStoredUserDetailsSuccess. Cookies live in the injected cookieStore, which addCookie,
 * getCookie and clearCookies share.
 */
package com.talderia.auth.repositories

import com.talderia.auth.api.IMPMAuthLoginApi
import com.talderia.auth.entities.parcelable.BiometricUserResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginRememberedUser
import com.talderia.auth.entities.parcelable.MPMAuthLoginTokenExchangeDetails
import com.talderia.auth.entities.serializable.BiometricResponse
import com.talderia.auth.entities.serializable.MPMAuthLoginISAMApiRequest
import com.talderia.auth.entities.serializable.MPMAuthLoginISAMApiValidateOtpInput
import com.talderia.auth.entities.serializable.MPMAuthLoginMemberVerifyDetailsWAMApiResponse
import com.talderia.auth.entities.serializable.MPMAuthLoginRememberMe
import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.auth.entities.serializable.MPMAuthLoginWAMApiOTPGenerateRequest
import com.talderia.auth.entities.serializable.MPMAuthLoginWAMApiOTPValidateRequest
import com.talderia.auth.entities.serializable.MPMLiaisonLoginVerifyMemberRequest
import com.talderia.auth.entities.serializable.MPMLiaisonMemberSearchRequest
import com.talderia.auth.entities.serializable.MPMOAuthSubmitRequest
import com.talderia.auth.entities.serializable.MPMOAuthSubmitResponse
import com.talderia.auth.entities.serializable.asParcelable
import com.talderia.auth.variant.IMPMAuthLoginVariant
import com.talderia.base.BaseMPMRespository
import com.talderia.constant.MPMKeyStoreConstants
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.MPMDataSource
import com.talderia.datastore.putJsonCacheEntityOrThrow
import com.talderia.utils.SingleLiveEvent
import com.talderia.variant.IMPMVariant
import java.io.InvalidObjectException
import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI
import okhttp3.ResponseBody
import kotlinx.coroutines.flow.first
import retrofit2.Response

/**
 * dataSource is declared as IMPMDataSource, but every cache method casts it to MPMDataSource, so
 * any other implementation makes those methods fall into their catch blocks or throw.
 */
internal class MPMAuthLoginRepository(
    private val cookieStore: CookieStore,
    private val loginApi: IMPMAuthLoginApi,
    private val dataSource: IMPMDataSource,
    private val loginConfig: IMPMAuthLoginVariant,
    private val mpmConfiguration: IMPMVariant
) : BaseMPMRespository(), IMPMAuthLoginRepository {

    /**
     * Receives the result of getStoredUserDetails and is also exposed as
     * storedUserDetailsSuccessLiveData.
     */
    override val getStoredUserDetailsSuccess = SingleLiveEvent<MPMAuthLoginRememberedUser>()
    /**
     * Exposed as storedUserDetailsFailureLiveData.
     */
    override val getStoredUserDetailsFailure = SingleLiveEvent<String>()

    /**
     * Starts as an empty BiometricUserResponse; biometricDetails replaces it with the cached value
     * on success and resets it to empty on any failure.
     */
    override var getStoredBiometricDetails: BiometricUserResponse = BiometricUserResponse()

    override suspend fun addCookie(uri: URI, cookie: HttpCookie) = cookieStore.add(uri, cookie)

    /**
     * Passes every argument through unchanged, including a null refreshToken.
     */
    override suspend fun mpmWAMApiMemberVerifyDetails(
        featureName: String,
        memberVerifyDetailsPath: String,
        clientName: String,
        userType: String,
        formName: String,
        refreshToken: Boolean?
    ) = loginApi.mpmWAMApiMemberVerifyDetails(
        featureName = featureName,
        memberVerifyDetailsPath = memberVerifyDetailsPath,
        clientName = clientName,
        userType = userType,
        formName = formName,
        refreshToken = refreshToken
    )

    /**
     * The endpoint URL and portal type come from mpmConfiguration, so callers supply only the
     * feature name.
     */
    override suspend fun lockAccountAPI(featureName: String) = loginApi.mpmLockAccount(
        featureName = featureName,
        accountLockEndPointUrl = mpmConfiguration.mpmAccountLockEndPointUrl,
        portalType = mpmConfiguration.mpmAccountLockPortalType,
    )

    override suspend fun mpmISAMApiOTPGenerateEmail(featureName: String) =
        loginApi.mpmISAMApiOTPGenerateEmail(
            featureName = featureName,
        )

    override suspend fun mpmISAMApiOTPGeneratePhone(featureName: String) =
        loginApi.mpmISAMApiOTPGeneratePhone(
            featureName = featureName,
        )

    /**
     * The raw otp string is wrapped in MPMAuthLoginISAMApiValidateOtpInput before it is sent.
     */
    override suspend fun mpmISAMApiOTPValidate(
        featureName: String,
        stateId: String,
        otp: String
    ): Response<ResponseBody> = loginApi.mpmISAMApiOTPValidate(
        featureName = featureName,
        stateId = stateId,
        input = MPMAuthLoginISAMApiValidateOtpInput(otp)
    )

    /**
     * Exchanges an authorization code; grant type and scope are fixed, and the secret and app id
     * (the client id) come from MPMKeyStoreConstants, not the caller.
     */
    override suspend fun mpmOAuthGetToken(
        featureName: String,
        code: String,
    ) = loginApi.mpmOAuthGetToken(
        featureName = featureName,
        clientId = MPMKeyStoreConstants.appId,
        clientSecret = MPMKeyStoreConstants.stdOauthClientSecret,
        code = code,
        grantType = "authorization_code",
        scope = "openid profile",
    )

    /**
     * The refresh token is posted to mpmLoginUrl plus "/Fed4Sp/as/token.oauth2", so mpmLoginUrl
     * must not end in a slash or the path gets a double slash.
     */
    override suspend fun refreshToken(
        featureName: String,
        refreshToken: String,
    ) = loginApi.mpmRefreshToken(
        featureName = featureName,
        url = buildString { append(loginConfig.mpmLoginUrl);append("/Fed4Sp/as/token.oauth2") },
        clientId = MPMKeyStoreConstants.appId,
        clientSecret = MPMKeyStoreConstants.stdOauthClientSecret,
        refreshToken = refreshToken,
        grantType = "refresh_token",
        scope = "openid profile",
    )

    /**
     * featureName is sent twice, once as featureName and once as featureNameQuery; the other
     * arguments pass through unchanged.
     */
    override suspend fun mpmOAuthInit(
        clientId: String,
        grantType: String,
        scope: String,
        responseMode: String,
        responseType: String,
        featureClient: String,
        featureName: String,
        featureVersion: String,
        featureInstanceId: String,
    ) = loginApi.mpmOAuthInit(
        featureName = featureName,
        clientId = clientId,
        grantType = grantType,
        scope = scope,
        responseMode = responseMode,
        responseType = responseType,
        featureClient = featureClient,
        featureNameQuery = featureName,
        featureVersion = featureVersion,
        featureInstanceId = featureInstanceId,
    )

    /**
     * Arguments are passed by position, so they must stay in the same order as the parameters of
     * loginApi.mpmOAuthSubmit.
     */
    override suspend fun mpmOAuthSubmit(
        featureName: String,
        id: String,
        action: String,
        xsrfHeader: String,
        request: MPMAuthLoginISAMApiRequest
    ): Response<MPMOAuthSubmitResponse> = loginApi.mpmOAuthSubmit(
        featureName,
        id,
        action,
        xsrfHeader,
        request
    )

    /**
     * Same inputs as mpmOAuthSubmit, but it takes an MPMOAuthSubmitRequest body and passes
     * arguments by name.
     */
    override suspend fun mpmOAuthSubmitContinue(
        featureName: String,
        id: String,
        action: String,
        xsrfHeader: String,
        input: MPMOAuthSubmitRequest,
    ) = loginApi.mpmOAuthSubmitContinue(
        featureName = featureName,
        id = id,
        action = action,
        xsrfHeader = xsrfHeader,
        input = input
    )

    /**
     * Only the channel goes in the body; the path, client, user type and form name come from
     * loginConfig.
     */
    override suspend fun mpmWAMOTPGenerate(
        featureName: String,
        channelType: String,
        wp: String
    ): Response<ResponseBody> = loginApi.mpmWAMOTPGenerate(
        featureName = featureName,
        memberVerifyOtpGenerate = loginConfig.mpmMemberOTPGeneratePath,
        clientName = loginConfig.mpmClientName,
        userType = loginConfig.mpmUserType,
        formName = loginConfig.memberOptInFormName,
        wp = wp,
        request = MPMAuthLoginWAMApiOTPGenerateRequest(channelType = channelType)
    )

    /**
     * The operation is always "VALIDATE_OTP"; service path, client, user type and form name
     * come from loginConfig.
     */
    override suspend fun mpmWAMOTPValidate(
        featureName: String,
        channelType: String,
        otp: String,
        optIn: Boolean,
        wp: String,
    ): Response<ResponseBody> = loginApi.mpmWAMOTPValidate(
        featureName = featureName,
        memberVerifyOtpValidate = loginConfig.mpmMemberOTPValidatePath,
        clientName = loginConfig.mpmClientName,
        userType = loginConfig.mpmUserType,
        formName = loginConfig.memberOptInFormName,
        optIn = optIn,
        wp = wp,
        request = MPMAuthLoginWAMApiOTPValidateRequest(
            "VALIDATE_OTP",
            channelType,
            otp,
        )
    )

    /**
     * Stores a non-null argument in the cache, then reads the cached entry back, so the return
     * value is always what the cache holds rather than the argument itself. For example, a null
     * argument with nothing cached throws InvalidObjectException, and the caller gets an empty
     * response.
     */
    override suspend fun biometricDetails(biometricDetails: BiometricResponse?): BiometricUserResponse =
        try {
            // If the cast fails, the ClassCastException is caught below like any other failure.
            with(dataSource as MPMDataSource) {
                biometricDetails?.let {
                    // A failed write throws here, so the read below is skipped and the empty
                    // fallback is used.
                    putJsonCacheEntityOrThrow(it)
                }
                (if (contains<BiometricResponse>()) get<BiometricResponse>().first() else null)?.also {
                    // Side effect: storedBiometricDetails now returns this value. The return value
                    // comes from a second asParcelable call on the same cached entity.
                    getStoredBiometricDetails = it.asParcelable()
                }?.asParcelable() ?: throw InvalidObjectException("No Biometric")
            }
        } catch (e: Exception) {
            // Every exception type is caught, including the InvalidObjectException thrown above
            // for a missing entry.
            e.printStackTrace()
            // Reset so that storedBiometricDetails does not keep a value from an earlier
            // successful call.
            getStoredBiometricDetails = BiometricUserResponse()
            BiometricUserResponse()
        }

    /**
     * Reports only through getStoredUserDetailsSuccess and returns nothing. A missing entry and a
     * read error both post an empty MPMAuthLoginRememberedUser, so observers cannot tell them
     * apart.
     */
    override suspend fun getStoredUserDetails() {
        try {
            with(dataSource as MPMDataSource) {
                (if (contains<MPMAuthLoginRememberMe>()) get<MPMAuthLoginRememberMe>().first() else null)?.let {
                    getStoredUserDetailsSuccess.postValue(it.asParcelable())
                } ?: getStoredUserDetailsSuccess.postValue(MPMAuthLoginRememberedUser())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            getStoredUserDetailsSuccess.postValue(MPMAuthLoginRememberedUser())
        }
    }

    /**
     * Returns the cookies of every URI in cookieStore, not of one host.
     */
    override suspend fun getCookie(): List<HttpCookie> = cookieStore.cookies

    /**
     * Same lookup as getStoredUserDetails, but it returns the user directly instead of posting it.
     * A missing entry or any error gives an empty MPMAuthLoginRememberedUser.
     */
    override suspend fun rememberMe(): MPMAuthLoginRememberedUser = try {
        with(dataSource as MPMDataSource) {
            (if (contains<MPMAuthLoginRememberMe>()) get<MPMAuthLoginRememberMe>().first() else null)?.asParcelable()
                ?: throw InvalidObjectException("No remembered User")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        MPMAuthLoginRememberedUser()
    }

    /**
     * Reads the cached token-exchange response. Unlike the other readers it prints nothing on
     * failure and returns an empty MPMAuthLoginTokenExchangeDetails.
     */
    override suspend fun getTokenDetails(): MPMAuthLoginTokenExchangeDetails = try {
        with(dataSource as MPMDataSource) {
            (if (contains<MPMAuthLoginTokenExchangeResponse>()) get<MPMAuthLoginTokenExchangeResponse>().first() else null)?.asParcelable()
                ?: throw InvalidObjectException("No remembered User")
        }
    } catch (exception: Exception) {
        MPMAuthLoginTokenExchangeDetails()
    }

    /**
     * Checks only whether a member-details entry is cached, without reading its contents. A failed
     * cast or lookup returns false.
     */
    override suspend fun getMemberDetails() = try {
        (dataSource as MPMDataSource)
            .contains<MPMAuthLoginMemberVerifyDetailsWAMApiResponse>()
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /**
     * Empties the whole cookie store for every URI.
     */
    override suspend fun clearCookies() {
        cookieStore.removeAll()
    }

    /**
     * Deletes only the cached MPMAuthLoginRememberMe entry, leaving the other cached entities, and
     * returns whatever remove returns.
     */
    override suspend fun deleteRememberedUser() = with(dataSource as MPMDataSource) {
        remove<MPMAuthLoginRememberMe>()
    }

    /**
     * Returns the value from the last biometricDetails call, or an empty response if it has not
     * yet run.
     */
    override val storedBiometricDetails: BiometricUserResponse
        get() = getStoredBiometricDetails

    override val storedUserDetailsSuccessLiveData: SingleLiveEvent<MPMAuthLoginRememberedUser>
        get() = getStoredUserDetailsSuccess

    override val storedUserDetailsFailureLiveData: SingleLiveEvent<String>
        get() = getStoredUserDetailsFailure

    /**
     * Forwards the request to loginApi unchanged.
     */
    override suspend fun liaisonMemberSearch(
        featureName: String,
        request: MPMLiaisonMemberSearchRequest
    ) = loginApi.mpmLiaisonMemberSearch(featureName, request)

    /**
     * Forwards the request to loginApi unchanged.
     */
    override suspend fun liaisonLoginVerifyMember(
        featureName: String,
        request: MPMLiaisonLoginVerifyMemberRequest
    ) = loginApi.mpmLiaisonLoginVerifyMember(featureName, request)

    /**
     * The client id and secret come from MPMKeyStoreConstants, as for the other token calls.
     */
    override suspend fun loginByMemberLiaison(featureName: String, userId: String) =
        loginApi.mpmLoginByMemberLiaison(
            featureName = featureName,
            clientId = MPMKeyStoreConstants.appId,
            clientSecret = MPMKeyStoreConstants.stdOauthClientSecret,
            userId = userId
        )

    /**
     * Calls only the sign-out API and leaves cookieStore and the cached entities as they are;
     * clearCookies and deleteRememberedUser have to be called separately.
     */
    override suspend fun userSignOut(featureName: String) = loginApi.mpmUserSignOut(featureName)
}
