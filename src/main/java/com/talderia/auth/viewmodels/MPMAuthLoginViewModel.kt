/*
 * Runs the login screen's network flows: a multi-step OAuth password login, a biometric auto-login
 * that refreshes a token, a mobile-verification continuation, the pre-login banner and dynamic-key
 * fetches, liaison member search, verify and login, and sign-out. Each public call launches a
 * coroutine in viewModelScope, calls a repository, writes tokens and decoded claims into the data
 * source, and posts Loading, Success or Error to a private SingleLiveEvent that is exposed as
 * read-only LiveData. The data source is the state these calls share. userLogin stores the flow id
 * that verifyMobile later reads, and it stores the member details that getMemberDetails and
 * autoLoginAfterBiometric check. Each token path overwrites the cached
 * MPMAuthLoginTokenExchangeResponse. Most data-source access casts IMPMDataSource to
 * MPMDataSource, so the injected implementation must be that class.
 */
package com.talderia.auth.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.auth.entities.parcelable.BiometricUserResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginISAMApiInput
import com.talderia.auth.entities.parcelable.MPMAuthLoginRememberedUser
import com.talderia.auth.entities.parcelable.MPMAuthLoginTokenExchangeDetails
import com.talderia.auth.entities.parcelable.MPMAuthLoginWAMApiOTPMemberDetails
import com.talderia.auth.entities.serializable.AuthTokenResponse
import com.talderia.auth.entities.serializable.BiometricResponse
import com.talderia.auth.entities.serializable.IDValue
import com.talderia.auth.entities.serializable.MPMAuthLoginISAMApiRequest
import com.talderia.auth.entities.serializable.MPMAuthLoginMemberVerifyDetailsWAMApiResponse
import com.talderia.auth.entities.serializable.MPMAuthLoginRememberMe
import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.auth.entities.serializable.MPMLiaisonLoginVerifyMemberRequest
import com.talderia.auth.entities.serializable.MPMLiaisonMemberSearchRequest
import com.talderia.auth.entities.serializable.MPMLiaisonMemberSearchResponse
import com.talderia.auth.entities.serializable.MPMOAuthInitResponse
import com.talderia.auth.entities.serializable.MPMOAuthSubmitRequest
import com.talderia.auth.entities.serializable.MPMOAuthSubmitResponse
import com.talderia.auth.entities.serializable.UserWPHeaderValue
import com.talderia.auth.entities.serializable.asParcelable
import com.talderia.auth.entities.serializable.keys_from_api.BannerResponse
import com.talderia.auth.entities.serializable.keys_from_api.KeysFromAPIResponse
import com.talderia.auth.model.LiaisonSearchErrorResponse
import com.talderia.auth.repositories.IMPMAuthLoginRepository
import com.talderia.auth.repositories.IMPMDynamicKeysRepository
import com.talderia.auth.repositories.IMPMPublicBannerRepository
import com.talderia.auth.utils.JWTTokenDecoder
import com.talderia.auth.variant.IMPMAuthLoginVariant
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.configuration.entities.serializables.LoginWithBiometricStatus
import com.talderia.constant.MPMKeyStoreConstants
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.MPMDataSource
import com.talderia.datastore.putJsonCacheEntityOrThrow
import com.talderia.dynatrace.DynatraceEnums
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.JWTAppDataResponse
import com.talderia.operation.MPMOperationResult
import com.talderia.operation.NetworkResult
import com.talderia.platform.R
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.SingleLiveEvent
import com.talderia.variant.IMPMVariant
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import java.io.InvalidObjectException
import java.net.HttpCookie
import java.net.URI
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONObject
import org.json.JSONTokener
import com.talderia.auth.utils.AuthConstants

/**
 * Hilt-injected view model behind IMPMAuthLoginViewModel. It holds no login state of its own
 * beyond the result holders: tokens, member details, the flow id and the biometric flag all live
 * in dataSource. Names and tokens are also copied into the shared AuthConstants fields, so results
 * survive this instance and are visible to other code.
 */
@HiltViewModel
class MPMAuthLoginViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val dataSource: IMPMDataSource,
    private val repository: IMPMAuthLoginRepository,
    private val repositoryDynamicKeys: IMPMDynamicKeysRepository,
    private val repositoryPublicBanner: IMPMPublicBannerRepository,
    @ApplicationContext private val context: Context,
    private val loginConfig: IMPMAuthLoginVariant,
    private val mpmConfiguration: IMPMVariant,
) : BaseMPMFragmentViewModel(), IMPMAuthLoginViewModel {
    /**
     * Both dummy-login values are read once from the variant configuration when the view model is
     * built and are then exposed unchanged.
     */
    final override val mpmUsernameDummyLogin = mpmConfiguration.mpmUsernameDummyLogin
    final override val mpmPasswordDummyLogin = mpmConfiguration.mpmPasswordDummyLogin

    /**
     * Every private SingleLiveEvent below is written only inside this class through postValue.
     * Each one is exposed through a getter typed as plain LiveData, so observers can read results
     * but cannot post them.
     */
    private val _responseDynamicKeysFromAPI: SingleLiveEvent<NetworkResult<KeysFromAPIResponse>> =
        SingleLiveEvent()
    private val _responseLoginBanner: SingleLiveEvent<NetworkResult<BannerResponse>> =
        SingleLiveEvent()
    private val _responseLogin: SingleLiveEvent<NetworkResult<JWTAppDataResponse>> =
        SingleLiveEvent()
    private val _responseAutoLogin: SingleLiveEvent<NetworkResult<JWTAppDataResponse>> =
        SingleLiveEvent()
    private val _responseLoginMFAFlow: SingleLiveEvent<MPMAuthLoginWAMApiOTPMemberDetails> =
        SingleLiveEvent()
    private val _biometricCapture =
        SingleLiveEvent<BiometricUserResponse>()

    private val _tokenDetails: SingleLiveEvent<MPMAuthLoginTokenExchangeDetails> =
        SingleLiveEvent()
    private val _responseVerifyMobile: SingleLiveEvent<NetworkResult<JWTAppDataResponse>> =
        SingleLiveEvent()
    private val _savedUserDetails =
        SingleLiveEvent<MPMAuthLoginRememberedUser>()
    private val _responseHttpCookie =
        SingleLiveEvent<List<HttpCookie>>()

    private val _responseLiaisonSearch =
        SingleLiveEvent<NetworkResult<MPMLiaisonMemberSearchResponse?>>()
    private val _responseLiaisonLoginVerifyMember = SingleLiveEvent<NetworkResult<Boolean>>()
    private val _responseLoginByLiaison = SingleLiveEvent<NetworkResult<JWTAppDataResponse>>()
    private val _userSignOutResponse = SingleLiveEvent<NetworkResult<ResponseBody?>>()

    /**
     * Passed as the class-name argument of every DynatraceManager.getFormattedErrorMessage call in
     * this class.
     */
    private val classValue = "MPMAuthLoginViewModel"

    /**
     * Defaults to true. Any failure turns into true: the data source is not an MPMDataSource,
     * nothing is stored, or the read throws. For example, on a fresh install with no
     * LoginWithBiometricStatus entry, the InvalidObjectException below is caught and the method
     * returns true. After setLoginWithBiometricStatus(false) has been stored, it returns false.
     */
    final override suspend fun getLoginWithBiometricStatus(): Boolean {
        var enableBioMetric: Boolean = true
        try {
            val source = dataSource as MPMDataSource
            // The contains check avoids reading an absent entry. A missing entry or a null first
            // value is turned into an exception so that the catch applies the default.
            val status = (if (source.contains<LoginWithBiometricStatus>()) source.get<LoginWithBiometricStatus>().first() else null) ?: throw InvalidObjectException("No Data")
            enableBioMetric = status.allowLoginWithBio
        } catch (exception: Exception) {
            enableBioMetric = true
        }
        return enableBioMetric
    }

    /**
     * Reports only whether member details are cached; it does not return them. userLogin writes
     * that entry in its member-details step. If any exception is thrown, it is printed and the
     * method returns false.
     */
    final override suspend fun getMemberDetails():Boolean{
        var check = false
        try{
            check = (dataSource as MPMDataSource).contains<MPMAuthLoginMemberVerifyDetailsWAMApiResponse>()
        }catch(exception:Exception){
            exception.printStackTrace()
        }
        return check
    }

    final override val tokenDetails: LiveData<MPMAuthLoginTokenExchangeDetails>
        get() = _tokenDetails


    /**
     * Posts whatever the repository returns to tokenDetails. That value carries the currentTime
     * used by calculateTimeDiff.
     */
    final override fun fetchTokenDetails() {
        viewModelScope.launch {
            val response = repository.getTokenDetails()
            _tokenDetails.postValue(response)
        }
    }

    /**
     * Refreshes the session from the given refresh code and posts the decoded claims to
     * responseAutoLogin. Member details that an earlier userLogin cached must already exist. The
     * DynatraceManager action is opened before the coroutine starts. It is reported and left only
     * when the refresh call returns an unsuccessful response.
     */
    final override fun autoLoginAfterBiometric(featureName: String, refreshCode: String) {
        val actionInit =
            DynatraceManager.dynatraceEnterAction(DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString())
        var value: JWTAppDataResponse? = null

        viewModelScope.launch {
            _responseAutoLogin.postValue(NetworkResult.Loading())

            val dataSource = (dataSource as MPMDataSource)
            // The names are copied into AuthConstants before the refresh call, so they are set
            // even when the refresh then fails.
            val dataSourceMpmMemberDetails = (if (dataSource.contains<MPMAuthLoginMemberVerifyDetailsWAMApiResponse>()) dataSource.get<MPMAuthLoginMemberVerifyDetailsWAMApiResponse>().first() else null) ?: throw InvalidObjectException("No member data")
            AuthConstants.LOGIN_FIRST_NAME = dataSourceMpmMemberDetails.firstName
            AuthConstants.LOGIN_LAST_NAME = dataSourceMpmMemberDetails.lastName

            //get new refresh token
            val tokenApiResponse = repository.refreshToken(featureName, refreshCode)
            // Only a successful refresh with an AuthTokenResponse body can produce a Success
            // result.
            if (tokenApiResponse.isSuccessful) {
                // If the body is null, the coroutine returns without posting a final result, so
                // observers keep the Loading value posted above.
                val response = tokenApiResponse.body()
                    ?: return@launch
                response.let { authTokenResponse ->
                    if (authTokenResponse is AuthTokenResponse) {
                        // The non-null assertions require token_type, access_token, refresh_token
                        // and expires_in all to be present. The timestamp is taken in milliseconds
                        // at storage time, and calculateTimeDiff later measures from it.
                        val mpmTokenResponse = MPMAuthLoginTokenExchangeResponse(
                            authTokenResponse.token_type!!,
                            authTokenResponse.access_token!!,
                            authTokenResponse.refresh_token!!,
                            authTokenResponse.expires_in!!.toString(),
                            System.currentTimeMillis()
                        )
                        // The token record is stored before the JWT is decoded, so it stays cached
                        // even if decoding fails and the result is an Error.
                        dataSource.putJsonCacheEntityOrThrow(mpmTokenResponse)

                        try {
                            // The access token is decoded twice, once to store the claims and once
                            // for the posted value. If either decode throws, value stays null and
                            // the code below posts Error("").
                            dataSource.putJsonCacheEntityOrThrow(
                                JWTTokenDecoder.decodeJWT(authTokenResponse.access_token)
                            )
                            value = JWTTokenDecoder.decodeJWT(authTokenResponse.access_token)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // The captured var is copied to a local val so that it can be smart-cast to
                // non-null.
                val result = value
                if (result != null) {
                    _responseAutoLogin.postValue(NetworkResult.Success(result))
                } else {
                    _responseAutoLogin.postValue(NetworkResult.Error(""))
                }
            } else {
                // On an unsuccessful refresh, the HTTP status message is reported to
                // DynatraceManager. Observers still receive only an empty error message.
                val tokenFailure: String = tokenApiResponse.message()
                DynatraceManager.dynatraceEventReport(
                    actionInit,
                    DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                    DynatraceManager.getFormattedErrorMessage(tokenFailure, "autoLoginAfterBiometric", classValue)
                )
                DynatraceManager.dynatraceLeaveAction(actionInit)
                _responseAutoLogin.postValue(NetworkResult.Error(""))
            }
        }
    }

    /**
     * The possibly-null biometric response is passed straight to the repository. Whatever user
     * response the repository builds is posted to biometricCapture.
     */
    final override fun biometricDetails(response: BiometricResponse?) {
        viewModelScope.launch {
            val userResponse: BiometricUserResponse = repository.biometricDetails(response)
            _biometricCapture.postValue(userResponse)
        }
    }

    // Seconds elapsed since the token details were stored
    final override fun calculateTimeDiff(mPMAuthLoginTokenExchangeDetails: MPMAuthLoginTokenExchangeDetails): Long {
        // Each timestamp is divided by 1000 before the subtraction, so both are truncated
        // separately. For example, now=10_999 ms and stored=9_001 ms give 10 - 9 = 1, although
        // 1.998 s passed. A stored currentTime of 0, which the B2B token paths write when nothing
        // was cached, yields the whole epoch-seconds value.
        return System.currentTimeMillis() / 1000 - mPMAuthLoginTokenExchangeDetails.currentTime / 1000
    }

    /**
     * Removes only the cached BiometricResponse. The LoginWithBiometricStatus flag is left as it
     * is.
     */
    final override fun deleteBioDetails(){
        viewModelScope.launch {
            (dataSource as MPMDataSource).remove<BiometricResponse>()
        }
    }

    /**
     * Removes the MPMAuthLoginRememberMe entry that userLogin stores after a member-details
     * lookup.
     */
    final override fun deleteRememberedUser() {
        viewModelScope.launch {
            (dataSource as MPMDataSource).remove<MPMAuthLoginRememberMe>()
        }
    }

    final override val biometricCapture: LiveData<BiometricUserResponse>
        get() = _biometricCapture

    /**
     * Posts the repository's current cookie list to responseHttpCookie as it is, with no Loading
     * or Error wrapper.
     */
    final override fun getCookies() {
        viewModelScope.launch {
            _responseHttpCookie.postValue(repository.getCookie())
        }
    }

    /**
     * Runs two calls in sequence. First it fetches a B2B token for the pre-login feature and
     * caches it as the token record. Then it fetches the dynamic keys and posts them to
     * responseDynamicKeysFromAPI. Success requires both calls to succeed, the keys body to be a
     * JSON object and keysData to be non-null.
     */
    final override fun getDynamicKeysFromAPI() {

        val actionInit =
            DynatraceManager.dynatraceEnterAction(DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString())

        viewModelScope.launch {
            _responseDynamicKeysFromAPI.postValue(NetworkResult.Loading())
            if (MPMPlatformConstants.DUMMY_LOGIN) {
                try {
                    val source = dataSource as MPMDataSource
                    source.get<MPMAuthLoginTokenExchangeResponse>()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val featureName = context.getString(R.string.mpmPreLoginFeatureName)
            val responseToken = repositoryDynamicKeys.getB2BToken(featureName)
            if (responseToken.isSuccessful) {
                // If the token body is null, the coroutine returns without posting a final result,
                // leaving Loading as the last value.
                val response = responseToken.body() ?: return@launch
                if(response.accessToken == null){
                    _responseDynamicKeysFromAPI.postValue(NetworkResult.Error(""))
                    return@launch
                }
                // These defaults are used when no token record is cached. Otherwise the cached
                // refreshToken and currentTime are carried into the new record, so only the access
                // token and type change. For example, a cached record with refresh "r1" and time
                // 1_000 becomes B2B access token + "r1" + "" expiry + 1_000.
                var refreshToken = ""
                var currentTime = 0L
                try {
                    val source = dataSource as MPMDataSource
                    if (source.contains<MPMAuthLoginTokenExchangeResponse>()) {
                        val storedToken = (if (source.contains<MPMAuthLoginTokenExchangeResponse>()) source.get<MPMAuthLoginTokenExchangeResponse>().first() else null)
                        if (storedToken != null) {
                            refreshToken = storedToken.refreshToken
                            currentTime = storedToken.currentTime
                        }
                    }
                } catch (e: Exception) {
                    // A read failure is reported to DynatraceManager only when it carries a
                    // message. The flow then continues and stores the B2B token with the defaults.
                    if (e.message != null) {
                        DynatraceManager.dynatraceEventReport(
                            actionInit,
                            DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                            DynatraceManager.getFormattedErrorMessage(e.message.toString(), "getDynamicKeysFromAPI", classValue)
                        )
                        DynatraceManager.dynatraceLeaveAction(actionInit)
                    }
                    e.printStackTrace()
                }
                (dataSource as MPMDataSource).putJsonCacheEntityOrThrow(
                    MPMAuthLoginTokenExchangeResponse(
                        response.tokenType
                            ?: "",
                        response.accessToken!!,
                        refreshToken,
                        "",
                        currentTime
                    )
                )
                // The keys request is made only after the B2B token record has been written.
                val responseKeysFromAPI = repositoryDynamicKeys.getDynamicKeysFromAPI(
                    context.getString(R.string.mpmPreLoginFeatureName),
                    "hnjh"
                )
                if (responseKeysFromAPI.isSuccessful) {
                    val body = responseKeysFromAPI.body()
                    if (body != null) {
                        try {
                            // The body is read as text and tokenized. A JSON array or primitive
                            // falls to the else branch and posts Error(""). An object is
                            // re-serialized and mapped by Gson. An object without keysData also
                            // posts Error("").
                            val json = JSONTokener((body as ResponseBody).string()).nextValue()
                            if (json is JSONObject) {
                                val type = object : TypeToken<KeysFromAPIResponse>() {}.type
                                val keysResponse: KeysFromAPIResponse = Gson().fromJson(json.toString(), type)
                                if (keysResponse.keysData != null) {
                                    _responseDynamicKeysFromAPI.postValue(NetworkResult.Success(keysResponse))
                                } else {
                                    _responseDynamicKeysFromAPI.postValue(NetworkResult.Error(""))
                                }
                            } else {
                                _responseDynamicKeysFromAPI.postValue(NetworkResult.Error(""))
                            }
                        } catch (e: Exception) {
                            // Any failure while reading, casting or parsing the body is reported
                            // to DynatraceManager, closes the action and posts Error("").
                            e.printStackTrace()
                            DynatraceManager.dynatraceEventReport(
                                actionInit,
                                DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                                DynatraceManager.getFormattedErrorMessage(e.message!!, "getDynamicKeysFromAPI", classValue)
                            )
                            DynatraceManager.dynatraceLeaveAction(actionInit)
                            _responseDynamicKeysFromAPI.postValue(NetworkResult.Error(""))
                        }
                    } else {
                        _responseDynamicKeysFromAPI.postValue(NetworkResult.Error(""))
                    }
                } else {
                    // An unsuccessful keys call passes its HTTP status message through to
                    // observers. Parse failures above post an empty message instead.
                    DynatraceManager.dynatraceEventReport(
                        actionInit,
                        DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                        DynatraceManager.getFormattedErrorMessage(responseKeysFromAPI.message(), "getDynamicKeysFromAPI", classValue)
                    )
                    DynatraceManager.dynatraceLeaveAction(actionInit)
                    _responseDynamicKeysFromAPI.postValue(NetworkResult.Error(responseKeysFromAPI.message()))
                }

            } else {
                // An unsuccessful B2B token call skips the keys request, and no token record is
                // written.
                DynatraceManager.dynatraceEventReport(
                    actionInit,
                    DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                    DynatraceManager.getFormattedErrorMessage(responseToken.message(), "getDynamicKeysFromAPI", classValue)
                )
                DynatraceManager.dynatraceLeaveAction(actionInit)
                System.out.println("Error ${responseToken.errorBody()}")
                _responseDynamicKeysFromAPI.postValue(NetworkResult.Error(responseToken.message()))
            }
        }
    }

    /**
     * Uses the same B2B token caching as getDynamicKeysFromAPI, then requests the banner for the
     * given feature, organization and language. Unlike the keys flow, nothing here is reported to
     * DynatraceManager. Any JSON object that Gson maps is posted as Success without checking its
     * content.
     */
    final override fun getLoginBanner(
        featureName: String,
        feature: String,
        organization: String,
        languageSelected: String
    ) {
        viewModelScope.launch {
            _responseLoginBanner.postValue(NetworkResult.Loading())
            val featureName = context.getString(R.string.mpmPreLoginFeatureName)
            val responseToken = repositoryDynamicKeys.getB2BToken(featureName)
            if (responseToken.isSuccessful) {
                // If the token body is null, the coroutine returns with Loading still the last
                // posted value.
                val user = responseToken.body()
                    ?: return@launch
                if(user.accessToken == null){
                    _responseLoginBanner.postValue(NetworkResult.Error(""))
                    return@launch
                }
                // If a token record is cached, its refreshToken and currentTime are kept in the
                // rewritten record. Otherwise "" and 0 are used.
                var refreshToken = ""
                var currentTime = 0L
                try {
                    val source = dataSource as MPMDataSource
                    if (source.contains<MPMAuthLoginTokenExchangeResponse>()) {
                        val storedToken = (if (source.contains<MPMAuthLoginTokenExchangeResponse>()) source.get<MPMAuthLoginTokenExchangeResponse>().first() else null)
                        if (storedToken != null) {
                            refreshToken = storedToken.refreshToken
                            currentTime = storedToken.currentTime
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                (dataSource as MPMDataSource).putJsonCacheEntityOrThrow(
                    MPMAuthLoginTokenExchangeResponse(
                        user.tokenType ?: "",
                        user.accessToken!!,
                        refreshToken,
                        "",
                        currentTime
                    )
                )
                val responseBanner = repositoryPublicBanner.getLoginBanner(
                    context.getString(R.string.mpmPreLoginFeatureName),
                    feature,
                    organization,
                    languageSelected
                )
                // An unsuccessful banner call posts its HTTP status message. Parse failures and
                // non-object JSON post Error("").
                if (!responseBanner.isSuccessful) {
                    _responseLoginBanner.postValue(NetworkResult.Error(responseBanner.message()))
                } else {
                    val banner = responseBanner.body()
                    if (banner != null) {
                        try {
                            val json = JSONTokener((banner as ResponseBody).string()).nextValue()
                            if (json is JSONObject) {
                                val type = object : TypeToken<BannerResponse>() {}.type
                                val gsonBanner: BannerResponse = Gson().fromJson(json.toString(), type)
                                _responseLoginBanner.postValue(NetworkResult.Success(gsonBanner))
                            } else {
                                _responseLoginBanner.postValue(NetworkResult.Error(""))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            _responseLoginBanner.postValue(NetworkResult.Error(""))
                        }
                    } else {
                        _responseLoginBanner.postValue(NetworkResult.Error(""))
                    }
                }
            } else {
                System.out.println("Error ${responseToken.errorBody()}")
                _responseLoginBanner.postValue(NetworkResult.Error(responseToken.message()))
            }
        }

    }

    /**
     * Read-only views of the private holders above. The type annotation hides the mutable
     * SingleLiveEvent from callers.
     */
    final override val responseAutoLogin: LiveData<NetworkResult<JWTAppDataResponse>>
        get() = _responseAutoLogin

    final override val responseDynamicKeysFromAPI: LiveData<NetworkResult<KeysFromAPIResponse>>
        get() = _responseDynamicKeysFromAPI

    final override val responseHttpCookie: LiveData<List<HttpCookie>>
        get() = _responseHttpCookie

    final override val responseLogin: LiveData<NetworkResult<JWTAppDataResponse>>
        get() = _responseLogin

    final override val responseLoginBanner: LiveData<NetworkResult<BannerResponse>>
        get() = _responseLoginBanner

    final override val responseLoginMFAFlow: LiveData<MPMAuthLoginWAMApiOTPMemberDetails>
        get() = _responseLoginMFAFlow

    final override val responseVerifyMobile: LiveData<NetworkResult<JWTAppDataResponse>>
        get() = _responseVerifyMobile

    final override val savedUserDetails: LiveData<MPMAuthLoginRememberedUser>
        get() = _savedUserDetails

    /**
     * The repository's return value is not used here. The outcome reaches observers through the
     * two repository-owned holders exposed just below.
     */
    final override fun getStoredUserDetails() {
        viewModelScope.launch {
            repository.getStoredUserDetails()
        }
    }

    /**
     * Forwards to the repository's own holder, so failures are posted by the repository rather
     * than by this class.
     */
    final override val storedUserDetailsFailureLiveData: SingleLiveEvent<String>
        get() = repository.storedUserDetailsFailureLiveData

    final override val storedUserDetailsSuccessLiveData: SingleLiveEvent<MPMAuthLoginRememberedUser>
        get() = repository.storedUserDetailsSuccessLiveData

    /**
     * Posts the repository's remembered-user result to savedUserDetails with no Loading or Error
     * wrapper.
     */
    final override fun rememberMe() {
        viewModelScope.launch {
            _savedUserDetails.postValue(repository.rememberMe())
        }
    }

    /**
     * Writes the flag that getLoginWithBiometricStatus reads back. A failed write is only printed,
     * and the stored value then stays unchanged.
     */
    final override fun setLoginWithBiometricStatus(status: Boolean) {
        viewModelScope.launch {
            try {
                (dataSource as MPMDataSource).putJsonCacheEntityOrThrow(LoginWithBiometricStatus(allowLoginWithBio = status))
            } catch (e: Exception) {
                println("Biometric Status ${e.message}")
            }
        }
    }

    /**
     * Password login in four steps: OAuth init, credential submit, member-details lookup, and
     * continue plus code-for-token exchange. It ends either with Success or Error on
     * responseLogin, or with member details on responseLoginMFAFlow when the member's login state
     * needs a further step. Each step's failure reports to DynatraceManager and stops the flow.
     */
    final override fun userLogin(featureName: String, userLoginRequest: MPMAuthLoginISAMApiInput) {
        val actionInit =
            DynatraceManager.dynatraceEnterAction(DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString())

        viewModelScope.launch {
            // Cookies, the token record and the decoded claims are cleared before anything is
            // sent. Both cached entries are written again only in step 4, so an attempt that stops
            // earlier leaves neither cached.
            _responseLogin.postValue(NetworkResult.Loading())
            repository.clearCookies()

            val dataSource = (dataSource as MPMDataSource)
            dataSource.remove<MPMAuthLoginTokenExchangeResponse>()
            dataSource.remove<JWTAppDataResponse>()
            //Step 1: OAuth Init
            val mpmAppId = MPMKeyStoreConstants.appId
            val mpmClientId = mpmConfiguration.mpmFeatureClient

            // A fresh random UUID is generated for each attempt. The remaining arguments are fixed
            // request values passed through to the repository as they are.
            val oAuthInit = repository.mpmOAuthInit(
                mpmAppId,
                "authorization_code",
                "openid profile",
                "pi.flow",
                "code",
                mpmClientId,
                featureName,
                "1.0",
                UUID.randomUUID().toString()
            )

            if (oAuthInit.isSuccessful) {
                // If the body is null or not an MPMOAuthInitResponse, the coroutine returns
                // without posting, leaving Loading as the last value.
                val authInitResponse = oAuthInit.body() as? MPMOAuthInitResponse ?: return@launch
                // The flow id is cached as IDValue. verifyMobile reads it later to continue this
                // same flow after the MFA branch.
                val authId: String = authInitResponse.id!!
                dataSource.putJsonCacheEntityOrThrow(IDValue(authId))

                //Step 2: submit user name and password
                val authSubmitResponse = repository.mpmOAuthSubmit(
                    featureName,
                    authId,
                    "submitUsernamePasswordLoginType",
                    "Ping",
                    MPMAuthLoginISAMApiRequest(
                        userLoginRequest.userName,
                        userLoginRequest.password,
                        loginConfig.mpmUserType.lowercase(
                            Locale.ROOT
                        )
                    )
                )

                if (authSubmitResponse.isSuccessful) {
                    val submitBody = authSubmitResponse.body() ?: return@launch
                    var submitMessage = ""
                    var cookieAdded = false
                    // There are three outcomes. A non-null message wins even if a cookie is also
                    // present, and ends the login with that message as the error. Otherwise a
                    // non-null isamCookie is installed and the flow continues. A body with
                    // neither, or of another type, ends with Error("").
                    if (submitBody is MPMOAuthSubmitResponse) {
                        val message = submitBody.message
                        if (message != null) {
                            submitMessage = message
                        } else if (submitBody.isamCookie != null) {
                            val pdSessionID = URI(
                                mpmConfiguration.mpmPdSessionBaseUrl.replace("https://", "")
                            )
                            val cookie = HttpCookie("PD-S-SESSION-ID", submitBody.isamCookie)
                            cookie.domain = pdSessionID.toString()
                            // The cookie is marked Secure and HttpOnly. Setting the value again
                            // stores the same isamCookie that the constructor already received.
                            cookie.secure = true
                            cookie.isHttpOnly = true
                            cookie.value = submitBody.isamCookie
                            repository.addCookie(pdSessionID, cookie)
                            cookieAdded = true
                        }
                    }
                    // The flow continues to the member-details step only when the session cookie
                    // was installed.
                    if (!cookieAdded) {
                        if (authSubmitResponse.body() != null) {
                            DynatraceManager.dynatraceEventReport(
                                actionInit,
                                DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                                DynatraceManager.getFormattedErrorMessage(submitMessage, "userLogin", classValue)
                            )
                            DynatraceManager.dynatraceLeaveAction(actionInit)
                            _responseLogin.postValue(NetworkResult.Error(submitMessage))
                        }
                        return@launch
                    }

                    //Step 3: member details
                    val authApiMemberDetails = repository.mpmWAMApiMemberVerifyDetails(
                        featureName = featureName,
                        memberVerifyDetailsPath = loginConfig.mpmMemberVerifyDetailsPath,
                        clientName = loginConfig.mpmClientName,
                        userType = loginConfig.mpmUserType,
                        formName = loginConfig.memberVerifyDetailsFormName,
                        refreshToken = false
                    )

                    // An unsuccessful response and a successful one with a null body are both
                    // treated as failure here.
                    if (!authApiMemberDetails.isSuccessful || authApiMemberDetails.body() == null) {
                        DynatraceManager.dynatraceEventReport(
                            actionInit,
                            DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                            DynatraceManager.getFormattedErrorMessage(authApiMemberDetails.message(), "userLogin", classValue)
                        )
                        DynatraceManager.dynatraceLeaveAction(actionInit)
                        _responseLogin.postValue(NetworkResult.Error(""))
                        return@launch
                    }
                    // The previous header value is removed first, and the x-hzn-wp header of this
                    // response is stored. The entry is written even when the header is absent, in
                    // which case it holds null.
                    dataSource.remove<UserWPHeaderValue>()
                    dataSource.putJsonCacheEntityOrThrow(
                        UserWPHeaderValue(authApiMemberDetails.headers()["x-hzn-wp"])
                    )

                    // The body stream is read once into a string. Only a JSON object continues;
                    // any other JSON value posts Error("").
                    val json = JSONTokener((authApiMemberDetails.body() as ResponseBody).string()).nextValue()
                    if (json !is JSONObject) {
                        _responseLogin.postValue(NetworkResult.Error(""))
                        return@launch
                    }
                    val type = object : TypeToken<MPMAuthLoginMemberVerifyDetailsWAMApiResponse>() {}.type
                    // Declared nullable because Gson can return null, for example for a JSON null.
                    // That case is reported and ends with Error("").
                    val memberDetails: MPMAuthLoginMemberVerifyDetailsWAMApiResponse? =
                        Gson().fromJson(json.toString(), type)
                    if (memberDetails == null) {
                        DynatraceManager.dynatraceEventReport(
                            actionInit,
                            DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                            DynatraceManager.getFormattedErrorMessage(authApiMemberDetails.message(), "userLogin", classValue)
                        )
                        DynatraceManager.dynatraceLeaveAction(actionInit)
                        _responseLogin.postValue(NetworkResult.Error(""))
                        return@launch
                    }
                    // The names, the member details and the entered user name, password and
                    // rememberMe flag are cached here. A failure in any of these writes is caught,
                    // and the login continues to the state check. The MPMOperationResult built in
                    // each branch is not kept.
                    try {
                        AuthConstants.LOGIN_FIRST_NAME = memberDetails.firstName
                        AuthConstants.LOGIN_LAST_NAME = memberDetails.lastName
                        dataSource.putJsonCacheEntityOrThrow(memberDetails)
                        dataSource.putJsonCacheEntityOrThrow(
                            MPMAuthLoginRememberMe(
                                userLoginRequest.userName,
                                userLoginRequest.password,
                                userLoginRequest.rememberMe
                            )
                        )
                        MPMOperationResult.success(Unit)
                    } catch (e: Throwable) {
                        MPMOperationResult.failure(e)
                    }

                    // The login URL passed on is the variant's mpmLoginUrl with a trailing "/"
                    // appended.
                    val memberLoginDetails = memberDetails.asParcelable(loginConfig.mpmLoginUrl + "/")
                    // Only the AUTHCODE and USERAUTHAPI states continue to the token exchange. Any
                    // other state posts the parcelable member details to responseLoginMFAFlow and
                    // ends this call without a responseLogin result. verifyMobile then continues
                    // the flow from the cached IDValue.
                    if ("AUTHCODE" != memberLoginDetails.memberLoginState.toString() &&
                        "USERAUTHAPI" != memberLoginDetails.memberLoginState.toString()
                    ) {
                        DynatraceManager.dynatraceEventReport(
                            actionInit,
                            DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                            DynatraceManager.getFormattedErrorMessage(authApiMemberDetails.message(), "userLogin", classValue)
                        )
                        DynatraceManager.dynatraceLeaveAction(actionInit)
                        _responseLoginMFAFlow.postValue(memberLoginDetails)
                        return@launch
                    }

                    //Step 4: continue the flow and exchange the code for a token
                    val submitContinueResponse = repository.mpmOAuthSubmitContinue(
                        featureName = featureName,
                        id = authId,
                        action = "submitContinue",
                        xsrfHeader = "Ping",
                        input = MPMOAuthSubmitRequest(true)
                    )
                    if (!submitContinueResponse.isSuccessful) {
                        DynatraceManager.dynatraceEventReport(
                            actionInit,
                            DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                            DynatraceManager.getFormattedErrorMessage(submitContinueResponse.message(), "userLogin", classValue)
                        )
                        DynatraceManager.dynatraceLeaveAction(actionInit)
                        _responseLogin.postValue(NetworkResult.Error(""))
                        return@launch
                    }
                    // A null body posts Error(""). A non-null body of another type fails the cast
                    // and throws instead.
                    val continueBody =
                        submitContinueResponse.body() as MPMOAuthSubmitResponse? ?: run { _responseLogin.postValue(NetworkResult.Error("")); return@launch }
                    // A response without an authorization code cannot be exchanged, so it ends the
                    // flow with Error("").
                    val code = continueBody.authorizeResponse?.code
                    if (code == null) {
                        _responseLogin.postValue(NetworkResult.Error(""))
                        return@launch
                    }

                    val authTokenApiResponse = repository.mpmOAuthGetToken(featureName, code)
                    if (!authTokenApiResponse.isSuccessful) {
                        DynatraceManager.dynatraceEventReport(
                            actionInit,
                            DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                            DynatraceManager.getFormattedErrorMessage(authTokenApiResponse.message(), "userLogin", classValue)
                        )
                        DynatraceManager.dynatraceLeaveAction(actionInit)
                        _responseLogin.postValue(NetworkResult.Error(""))
                        return@launch
                    }
                    val authTokenResponse =
                        authTokenApiResponse.body() as? AuthTokenResponse ?: run { _responseLogin.postValue(NetworkResult.Error("")); return@launch }
                    // The token record is written with a fresh millisecond timestamp. The non-null
                    // assertions require all four token fields to be present.
                    dataSource.putJsonCacheEntityOrThrow(
                        MPMAuthLoginTokenExchangeResponse(
                            authTokenResponse.token_type!!,
                            authTokenResponse.access_token!!,
                            authTokenResponse.refresh_token!!,
                            authTokenResponse.expires_in!!.toString(),
                            System.currentTimeMillis()
                        )
                    )
                    // The access token is decoded once to store the claims and again to post them.
                    // If decoding fails, the token record stays cached but observers receive
                    // Error("").
                    try {
                        dataSource.putJsonCacheEntityOrThrow(
                            JWTTokenDecoder.decodeJWT(authTokenResponse.access_token)
                        )
                        val data = JWTTokenDecoder.decodeJWT(authTokenResponse.access_token)
                        _responseLogin.postValue(NetworkResult.Success(data))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val message = e.message
                        if (message != null) {
                            DynatraceManager.dynatraceEventReport(
                                actionInit,
                                DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                                DynatraceManager.getFormattedErrorMessage(message, "userLogin", classValue)
                            )
                        }
                        _responseLogin.postValue(NetworkResult.Error(""))
                    }
                }else{
                    // A failed credential submit posts its HTTP status message. A failed OAuth
                    // init, below, posts an empty message.
                    DynatraceManager.dynatraceEventReport(
                        actionInit,
                        DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                        DynatraceManager.getFormattedErrorMessage(authSubmitResponse.message(), "userLogin", classValue)
                    )
                    DynatraceManager.dynatraceLeaveAction(actionInit)
                    _responseLogin.postValue(NetworkResult.Error(authSubmitResponse.message()))
                }
            }else{
                DynatraceManager.dynatraceEventReport(
                    actionInit,
                    DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                    DynatraceManager.getFormattedErrorMessage(oAuthInit.message(), "userLogin", classValue)
                )
                DynatraceManager.dynatraceLeaveAction(actionInit)
                _responseLogin.postValue(NetworkResult.Error(""))
            }
        }
    }

    /**
     * Finishes a flow that userLogin left in the MFA branch. It sends a continue for the cached
     * IDValue, exchanges the returned code for a token, then stores the token record and decoded
     * claims as userLogin does. Results go to responseVerifyMobile, and no Loading value is posted
     * first.
     */
    final override fun verifyMobile(featureName: String) {
        val actionInit =
            DynatraceManager.dynatraceEnterAction(DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString())

        viewModelScope.launch {
            var idValue = ""
            val dataSource = (dataSource as MPMDataSource)
            // If no IDValue is cached, idValue stays "" and the continue request is still sent
            // with an empty id.
            val cachedId = (if (dataSource.contains<IDValue>()) dataSource.get<IDValue>().first() else null)
            if (cachedId != null) {
                idValue = cachedId.id!!
            }
            // submit verfication mobile screen
            val mPMOAuthSubmitApi =
                repository.mpmOAuthSubmitContinue(
                    featureName = featureName,
                    id = idValue,
                    action = "submitContinue",
                    xsrfHeader = "Ping",
                    input = MPMOAuthSubmitRequest(true)
                )

            if (mPMOAuthSubmitApi.isSuccessful) {
                // A null body posts Error(""). A non-null body of another type fails the cast and
                // throws.
                val oAuthSubmitResponse =
                    mPMOAuthSubmitApi.body() as MPMOAuthSubmitResponse? ?: run { _responseVerifyMobile.postValue(NetworkResult.Error("")); return@launch }

                val authCode = oAuthSubmitResponse.authorizeResponse?.code
                if (authCode == null) {
                    _responseVerifyMobile.postValue(NetworkResult.Error(""))
                    return@launch
                }
                val mpmTokenApi = repository.mpmOAuthGetToken(
                    featureName = featureName,
                    code = authCode
                )

                if (mpmTokenApi.isSuccessful) {
                    val authTokenResponse = mpmTokenApi.body() ?: run { _responseVerifyMobile.postValue(NetworkResult.Error("")); return@launch }
                    // A token body of any type other than AuthTokenResponse posts Error(""), and
                    // nothing is stored.
                    if (authTokenResponse is AuthTokenResponse) {
                        dataSource.putJsonCacheEntityOrThrow(
                            MPMAuthLoginTokenExchangeResponse(
                                authTokenResponse.token_type!!,
                                authTokenResponse.access_token!!,
                                authTokenResponse.refresh_token!!,
                                authTokenResponse.expires_in!!.toString(),
                                System.currentTimeMillis()
                            )
                        )
                        // If decoding fails, the token record written just above stays cached
                        // while the result is Error("").
                        try {
                            dataSource.putJsonCacheEntityOrThrow(
                                JWTTokenDecoder.decodeJWT(authTokenResponse.access_token)
                            )
                            val `data` = JWTTokenDecoder.decodeJWT(
                                authTokenResponse.access_token
                            )
                            _responseVerifyMobile.postValue(NetworkResult.Success(data))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (e.message != null) {
                                DynatraceManager.dynatraceEventReport(
                                    actionInit,
                                    DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                                    DynatraceManager.getFormattedErrorMessage(e.message.toString(), "verifyMobile", classValue)
                                )
                                DynatraceManager.dynatraceLeaveAction(actionInit)
                            }
                            _responseVerifyMobile.postValue(NetworkResult.Error(""))
                        }
                    } else {
                        _responseVerifyMobile.postValue(NetworkResult.Error(""))
                    }
                } else {
                    // HTTP failures at either step pass the status message to observers. Missing
                    // bodies, codes and decode failures post an empty message instead.
                    DynatraceManager.dynatraceEventReport(
                        actionInit,
                        DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                        DynatraceManager.getFormattedErrorMessage(mpmTokenApi.message(),"verifyMobile",classValue)
                    )
                    DynatraceManager.dynatraceLeaveAction(actionInit)
                    _responseVerifyMobile.postValue(NetworkResult.Error(mpmTokenApi.message()))
                }
            } else {
                DynatraceManager.dynatraceEventReport(
                    actionInit,
                    DynatraceEnums.ActionType.DYNATRACE_ACTION_LOGIN_API_ERROR.toString(),
                    DynatraceManager.getFormattedErrorMessage(mPMOAuthSubmitApi.message(),"verifyMobile",classValue)
                )
                DynatraceManager.dynatraceLeaveAction(actionInit)
                _responseVerifyMobile.postValue(NetworkResult.Error(mPMOAuthSubmitApi.message()))
            }
        }
    }

    final override val responseLiaisonSearch: LiveData<NetworkResult<MPMLiaisonMemberSearchResponse?>>
        get() = _responseLiaisonSearch
    final override val responseLiaisonLoginVerifyMember: LiveData<NetworkResult<Boolean>>
        get() = _responseLiaisonLoginVerifyMember
    final override val responseLoginByLiaison: LiveData<NetworkResult<JWTAppDataResponse>>
        get() = _responseLoginByLiaison
    final override val userSignOutResponse: LiveData<NetworkResult<ResponseBody?>>
        get() = _userSignOutResponse

    /**
     * Success carries the found member. A 404 is treated as a Success with no data. Any other
     * failure tries to read the error body as a LiaisonSearchErrorResponse.
     */
    final override fun liaisonMemberSearch(
        featureName: String,
        userId: String,
        memberId: String,
        subscriberSSN: String,
        firstName: String,
        lastName: String,
        dob: String
    ) {
        viewModelScope.launch {
            _responseLiaisonSearch.postValue(NetworkResult.Loading())
            val response = repository.liaisonMemberSearch(
                featureName,
                MPMLiaisonMemberSearchRequest(userId, memberId, subscriberSSN, firstName, lastName, dob)
            )
            if (response.isSuccessful) {
                // A successful response with an empty body also posts Success(null), so it looks
                // the same as the 404 case.
                _responseLiaisonSearch.postValue(NetworkResult.Success(response.body()))
            } else if (response.code() == 404) {
                // No member matched: success without data, shown as the no-record banner.
                _responseLiaisonSearch.postValue(NetworkResult.Success(null))
            } else {
                // A null error body makes Gson return null, and an unparseable one throws and is
                // mapped to null. Both fall back to the HTTP status message. For example, a 500
                // whose body lacks a message posts response.message().
                val error = try {
                    Gson().fromJson(response.errorBody()?.string(), LiaisonSearchErrorResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                _responseLiaisonSearch.postValue(NetworkResult.Error(error?.message ?: response.message()))
            }
        }
    }

    final override fun mpmLiaisonLoginVerifyMember(
        featureName: String,
        userId: String,
        memberId: String,
        name: String,
        dob: String
    ) {
        viewModelScope.launch {
            _responseLiaisonLoginVerifyMember.postValue(NetworkResult.Loading())
            val response = repository.liaisonLoginVerifyMember(
                featureName,
                MPMLiaisonLoginVerifyMemberRequest(userId, memberId, name, dob)
            )
            if (response.isSuccessful) {
                // The body is compared with == true, so only an explicit true becomes
                // Success(true). A null or false body gives Success(false).
                _responseLiaisonLoginVerifyMember.postValue(NetworkResult.Success(response.body() == true))
            } else {
                _responseLiaisonLoginVerifyMember.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    /**
     * Stores the member's tokens and decoded claims as a normal login does, then posts the claims.
     */
    final override fun getLoginByMemberLiaison(featureName: String, userId: String) {
        viewModelScope.launch {
            _responseLoginByLiaison.postValue(NetworkResult.Loading())
            val response = repository.loginByMemberLiaison(featureName, userId)
            val authTokenResponse = response.body()
            // A successful response without an access_token is treated as a failure and posts the
            // HTTP status message.
            if (!response.isSuccessful || authTokenResponse?.access_token == null) {
                _responseLoginByLiaison.postValue(NetworkResult.Error(response.message()))
                return@launch
            }
            try {
                // Unlike the other token paths, missing token_type, refresh_token or expires_in
                // are stored as "" here rather than asserted. The record is written through
                // IMPMDataSource without the MPMDataSource cast.
                dataSource.putJsonCacheEntityOrThrow(
                    MPMAuthLoginTokenExchangeResponse(
                        authTokenResponse.token_type ?: "",
                        authTokenResponse.access_token,
                        authTokenResponse.refresh_token ?: "",
                        authTokenResponse.expires_in?.toString() ?: "",
                        System.currentTimeMillis()
                    )
                )
                // The token is decoded once, and the same claims object is stored and posted. A
                // decode or write failure posts Error(""), although the token record may already
                // have been written.
                val data = JWTTokenDecoder.decodeJWT(authTokenResponse.access_token)
                dataSource.putJsonCacheEntityOrThrow(data)
                _responseLoginByLiaison.postValue(NetworkResult.Success(data))
            } catch (e: Exception) {
                e.printStackTrace()
                _responseLoginByLiaison.postValue(NetworkResult.Error(""))
            }
        }
    }

    /**
     * The response body is passed through as it is and may be null. Cached tokens and cookies are
     * not touched here.
     */
    final override fun userSignOut(featureName: String) {
        viewModelScope.launch {
            _userSignOutResponse.postValue(NetworkResult.Loading())
            val response = repository.userSignOut(featureName)
            if (response.isSuccessful) {
                _userSignOutResponse.postValue(NetworkResult.Success(response.body()))
            } else {
                _userSignOutResponse.postValue(NetworkResult.Error(response.message()))
            }
        }
    }
}
