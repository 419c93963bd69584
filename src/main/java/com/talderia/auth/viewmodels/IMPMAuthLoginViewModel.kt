/*
 * Defines the login screen's view model. It covers cookies, token details and dynamic keys fetched
 * from an API, and the login banner. It also handles credential and auto login, mobile
 * verification, remembered users and biometric login, plus a member-liaison flow. Most calls
 * return nothing and publish their outcome on a matching LiveData. Callers therefore observe the
 * stream rather than read a return value. The exceptions are calculateTimeDiff and the two
 * suspending calls, which return directly.
 */
package com.talderia.auth.viewmodels

import androidx.lifecycle.LiveData
import com.talderia.auth.entities.parcelable.BiometricUserResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginISAMApiInput
import com.talderia.auth.entities.parcelable.MPMAuthLoginRememberedUser
import com.talderia.auth.entities.parcelable.MPMAuthLoginTokenExchangeDetails
import com.talderia.auth.entities.parcelable.MPMAuthLoginWAMApiOTPMemberDetails
import com.talderia.auth.entities.serializable.BiometricResponse
import com.talderia.auth.entities.serializable.MPMLiaisonMemberSearchResponse
import com.talderia.auth.entities.serializable.keys_from_api.BannerResponse
import com.talderia.auth.entities.serializable.keys_from_api.KeysFromAPIResponse
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.JWTAppDataResponse
import com.talderia.operation.NetworkResult
import com.talderia.utils.SingleLiveEvent
import java.net.HttpCookie
import okhttp3.ResponseBody

interface IMPMAuthLoginViewModel : IBaseMPMFragmentViewModel {

    val responseLogin: LiveData<NetworkResult<JWTAppDataResponse>>
    val responseAutoLogin: LiveData<NetworkResult<JWTAppDataResponse>>
    /**
     * Carries plain member details, not a NetworkResult, so it has no loading or error states.
     */
    val responseLoginMFAFlow: LiveData<MPMAuthLoginWAMApiOTPMemberDetails>
    val responseVerifyMobile: LiveData<NetworkResult<JWTAppDataResponse>>
    val responseLoginBanner: LiveData<NetworkResult<BannerResponse>>

    val responseDynamicKeysFromAPI: LiveData<NetworkResult<KeysFromAPIResponse>>
    /**
     * Cookies arrive as java.net.HttpCookie objects.
     */
    val responseHttpCookie: LiveData<List<HttpCookie>>
    val tokenDetails: LiveData<MPMAuthLoginTokenExchangeDetails>

    val savedUserDetails: LiveData<MPMAuthLoginRememberedUser>
    val biometricCapture: LiveData<BiometricUserResponse>

    /**
     * Stored-user lookups report success with the user and failure with only a String.
     */
    val storedUserDetailsSuccessLiveData: SingleLiveEvent<MPMAuthLoginRememberedUser>
    val storedUserDetailsFailureLiveData: SingleLiveEvent<String>

    val mpmUsernameDummyLogin: String
    val mpmPasswordDummyLogin: String

    fun getCookies()
    fun fetchTokenDetails()
    fun getDynamicKeysFromAPI()

    /**
     * Returns a Long computed from the token exchange details, with no network result involved.
     */
    fun calculateTimeDiff(tokenExchangeDetails: MPMAuthLoginTokenExchangeDetails): Long

    fun getLoginBanner(
        clientName: String,
        portalType: String,
        appContextId: String,
        apiHeaderLanguageValue: String
    )

    /**
     * Takes the user name separately from the API input object.
     */
    fun userLogin(userName: String, apiInput: MPMAuthLoginISAMApiInput)

    /**
     * Suspending and returns a Boolean, so callers run it in a coroutine and branch on the result.
     */
    suspend fun getMemberDetails(): Boolean
    fun getStoredUserDetails()
    fun verifyMobile(encryptedText: String)
    fun rememberMe()
    fun deleteRememberedUser()

    fun biometricDetails(biometricResponse: BiometricResponse?)
    /**
     * Not suspending here, while the getter below suspends.
     */
    fun setLoginWithBiometricStatus(value: Boolean)
    suspend fun getLoginWithBiometricStatus(): Boolean
    fun deleteBioDetails()

    /**
     * Takes a plain user name and password.
     */
    fun autoLoginAfterBiometric(userName: String, password: String)

    /**
     * Member-liaison flow: search, verify (commercial), log in as the member, sign out.
     * A search that finds nobody succeeds with null data.
     */
    val responseLiaisonSearch: LiveData<NetworkResult<MPMLiaisonMemberSearchResponse?>>
    /**
     * Verification yields a Boolean wrapped in a NetworkResult.
     */
    val responseLiaisonLoginVerifyMember: LiveData<NetworkResult<Boolean>>
    val responseLoginByLiaison: LiveData<NetworkResult<JWTAppDataResponse>>
    val userSignOutResponse: LiveData<NetworkResult<ResponseBody?>>

    /**
     * Every search field is a String, including the date of birth, and each one is required.
     */
    fun liaisonMemberSearch(
        featureName: String,
        userId: String,
        memberId: String,
        subscriberSSN: String,
        firstName: String,
        lastName: String,
        dob: String
    )
    /**
     * Checks a member by id, name and date of birth under the given feature name.
     */
    fun mpmLiaisonLoginVerifyMember(featureName: String, userId: String, memberId: String, name: String, dob: String)
    fun getLoginByMemberLiaison(featureName: String, userId: String)
    /**
     * Sign-out takes only the feature name; its result may have no body.
     */
    fun userSignOut(featureName: String)
}
