/*
 * Backs the root navigation screen with LiveData streams that coroutines in viewModelScope fill.
 * Biometric and token details come straight from the login repository. getDynamicKeysFromAPI first
 * gets a B2B access token and caches it together with any refresh token and timestamp already
 * stored, then fetches the dynamic keys JSON and parses it into a NetworkResult. refreshToken
 * trades a refresh code for new tokens, caches the token response and the decoded JWT payload, and
 * posts the result or null. The JSON cache behind dataSource is shared state: the token entity
 * that refreshToken writes is read back by getDynamicKeysFromAPI, so a stored refresh token
 * survives the B2B step.
 */
package com.talderia.root.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.api.NetworkResult
import com.talderia.auth.entities.parcelable.BiometricUserResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginTokenExchangeDetails
import com.talderia.auth.entities.serializable.AuthTokenResponse
import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.auth.entities.serializable.b2b_token.B2BTokenResponse
import com.talderia.auth.entities.serializable.keys_from_api.KeysFromAPIResponse
import com.talderia.auth.repositories.IMPMAuthLoginRepository
import com.talderia.auth.repositories.IMPMDynamicKeysRepository
import com.talderia.auth.utils.JWTTokenDecoder
import com.talderia.base.BaseMPMActivityViewModel
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.MPMDataSource
import com.talderia.datastore.getJsonCacheEntityOrThrow
import com.talderia.datastore.hasJsonCacheEntity
import com.talderia.datastore.putJsonCacheEntityOrThrow
import com.talderia.datastore.removeJsonCacheEntity
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.AdvisoryBOData
import com.talderia.model.JWTAppDataResponse
import com.talderia.model.postLoadingEvent
import com.talderia.model.reportDynatraceError
import com.talderia.platform.R
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.SingleLiveEvent
import com.talderia.variant.IMPMVariant
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import org.json.JSONTokener
import javax.inject.Inject

/**
 * Hilt supplies the data source, both repositories, the variant and the application context. The
 * variant is read only during construction, to copy its two app key values.
 */
@HiltViewModel
class MPMRootNavigationActivityViewModel @Inject constructor(
    private val dataSource: IMPMDataSource,
    private val repository: IMPMAuthLoginRepository,
    private val repositoryDynamicKeys: IMPMDynamicKeysRepository,
    mpmVariant: IMPMVariant,
    @ApplicationContext private val context: Context
) : BaseMPMActivityViewModel(),
    IMPMRootNavigationActivityViewModel {

    /**
     * Kept only in memory, so every new instance starts at false. setDeviceRooted writes it and
     * isDeviceRooted reads it.
     */
    private var deviceRooted = false

    override val mpmWalkMeSDKAppKey: String = mpmVariant.mpmWalkMeSDKAppKey
    override val mpmWalkMeSDKAppSecret: String = mpmVariant.mpmWalkMeSDKAppSecret

    /**
     * Each getDynamicKeysFromAPI run posts a loading event here first, then the Error or Success
     * value posted by the branch that ends the run.
     */
    private val _responseDynamicKeysFromAPI: SingleLiveEvent<NetworkResult<KeysFromAPIResponse>> = SingleLiveEvent()

    private val _biometricDetails = SingleLiveEvent<BiometricUserResponse>()
    private val _tokenDetails = SingleLiveEvent<MPMAuthLoginTokenExchangeDetails>()
    /**
     * Receives null whenever a refresh fails or the returned token is incomplete, so observers
     * must treat null as failure.
     */
    private val _responseRefreshTokenFromAPI: SingleLiveEvent<MPMAuthLoginTokenExchangeResponse> =
        SingleLiveEvent()

    /**
     * Track API Error with Dynatrace
     *
     * @param errorMessage String? - Error Message for API Error
     * @param calledMethodName String - Method where API Error occurs
     */
    private fun trackAPIErrorWithDynatrace(
        errorMessage: String?,
        calledMethodName: String
    ) {
        // A null message reports nothing, but an empty message string is still reported.
        errorMessage?.let {
            reportDynatraceError(
                className = MPMRootNavigationActivityViewModel::class.java,
                dynatraceManager = DynatraceManager,
                calledMethodName = calledMethodName,
                message = errorMessage
            )
        }
    }

    override val biometricDetails: LiveData<BiometricUserResponse>
        get() = _biometricDetails

    override val tokenDetails: LiveData<MPMAuthLoginTokenExchangeDetails>
        get() = _tokenDetails

    override fun fetchBiometricDetails() {
        viewModelScope.launch {
            // Posts whatever the repository returns for a null argument, without checking it.
            val biometricUserResponse = repository.biometricDetails(null)
            storedBiometricDetails
            _biometricDetails.postValue(biometricUserResponse)
        }
    }

    override fun fetchTokenDetails() {
        viewModelScope.launch {
            val mpmAuthLoginTokenExchangeDetails = repository.getTokenDetails()
            // Each call posts one value, so calling fetchTokenDetails twice posts twice.
            _tokenDetails.postValue(mpmAuthLoginTokenExchangeDetails)
        }
    }

    override fun getDynamicKeysFromAPI() {
        viewModelScope.launch {
            val calledMethodName = "getDynamicKeysFromAPI"
            // Observers see loading before any network request starts.
            _responseDynamicKeysFromAPI.postLoadingEvent()

            //!!-------- START OF DUMMY LOGIN SCREEN HANDLING
            if (MPMPlatformConstants.DUMMY_LOGIN) {
                try {
                    (dataSource as MPMDataSource).getJsonCacheEntityOrThrow<MPMAuthLoginTokenExchangeResponse>()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            //!!-------- END OF DUMMY LOGIN SCREEN HANDLING


            val mobileFeatureName = context.getString(R.string.mpmPreLoginFeatureName)
            // The same pre-login feature name from resources is used for both the B2B token
            // request and the keys request.
            val response = repositoryDynamicKeys.getB2BToken(mobileFeatureName)
            // A failed HTTP status posts the response message as the error and reports it, and the
            // keys request is never made.
            if (!response.isSuccessful) {
                _responseDynamicKeysFromAPI.postValue(
                    NetworkResult.Error(
                        response.message()
                    )
                )

                trackAPIErrorWithDynatrace(
                    errorMessage = response.message(),
                    calledMethodName
                )
            } else {
                val b2BTokenResponse: B2BTokenResponse = response.body() ?: return@launch
                // A missing access token posts an Error with an empty message and stops before
                // anything is cached.
                val accessToken =
                    b2BTokenResponse.accessToken ?: run {
                        _responseDynamicKeysFromAPI.postValue(
                            NetworkResult.Error("")
                        )
                        return@launch
                    }

                /**
                 * Storing Refresh token with B2B response
                 */
                var refreshToken = ""
                // Defaults kept when no token entity is cached: an empty refresh token and a zero
                // timestamp.
                var currentTime: Long = 0

                try {
                    // Reads the cached token entity only when one exists. Any exception while
                    // reading is printed and leaves the defaults in place, so the B2B step still
                    // continues.
                    if (dataSource.hasJsonCacheEntity<MPMAuthLoginTokenExchangeResponse>().first()) {
                        val mpmAuthLoginTokenExchangeResponse =
                            (dataSource as MPMDataSource).getJsonCacheEntityOrThrow<MPMAuthLoginTokenExchangeResponse>()
                                .firstOrNull()
                        mpmAuthLoginTokenExchangeResponse?.let {
                            refreshToken = it.refreshToken
                            currentTime = it.currentTime
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Replaces the cached entity using the B2B token type (empty if null) and access
                // token, the previous refresh token and timestamp, and an empty expiry string.
                // Example: a cached entity holding refresh token R and time 1000 becomes (type,
                // newAccess, R, "", 1000).
                val mpmAuthLoginTokenExchangeResponse =
                    MPMAuthLoginTokenExchangeResponse(
                        b2BTokenResponse.tokenType ?: "",
                        accessToken,
                        refreshToken,
                        "",
                        currentTime
                    )
                // Written before the keys request, so the new access token stays cached even if
                // the keys request fails later.
                dataSource.putJsonCacheEntityOrThrow(mpmAuthLoginTokenExchangeResponse)
                //!!-------- END OF Storing Refresh token with B2B response


                val call = repositoryDynamicKeys.getDynamicKeysFromAPI(mobileFeatureName, "hnjh")
                // Same handling as the B2B failure: the HTTP message becomes the posted error and
                // is reported.
                if (!call.isSuccessful) {
                    _responseDynamicKeysFromAPI.postValue(
                        NetworkResult.Error(
                            call.message()
                        )
                    )

                    trackAPIErrorWithDynatrace(
                        errorMessage = call.message(),
                        calledMethodName = calledMethodName
                    )
                } else {
                    // A success status with no body posts an Error with an empty message and ends
                    // the run.
                    val responseBody: ResponseBody =
                        call.body()
                            ?: run {
                                _responseDynamicKeysFromAPI.postValue(
                                    NetworkResult.Error("")
                                )
                                return@launch
                            }
                    try {
                        // OkHttp's string() consumes the body stream, so the body can be read only
                        // once.
                        val jsonString = responseBody.string()
                        // JSONTokener picks the top-level JSON type. An array or primitive skips
                        // the Gson step and falls through to the empty Error below.
                        val json = JSONTokener(jsonString).nextValue()
                        if (json is JSONObject) {
                            // The TypeToken gives Gson the target type, and the JSONObject is
                            // serialized again as text for Gson to parse.
                            val type = object : TypeToken<KeysFromAPIResponse>() {}.type
                            val keysFromAPIResponse =
                                Gson().fromJson<KeysFromAPIResponse>(json.toString(), type)
                            // return@launch ends the run after posting Success when keysData is
                            // present, or an empty Error when it is null. Because of this, the
                            // Error after this block is reached only for JSON that is not an
                            // object.
                            return@launch if (keysFromAPIResponse.keysData != null) {
                                _responseDynamicKeysFromAPI.postValue(
                                    NetworkResult.Success(
                                        keysFromAPIResponse
                                    )
                                )
                            } else {
                                _responseDynamicKeysFromAPI.postValue(
                                    NetworkResult.Error("")
                                )
                            }
                        }
                        _responseDynamicKeysFromAPI.postValue(
                            NetworkResult.Error("")
                        )
                    } catch (e: Exception) {
                        // Malformed JSON or a Gson parsing failure ends up here and is posted as
                        // an empty Error.
                        e.printStackTrace()
                        _responseDynamicKeysFromAPI.postValue(
                            NetworkResult.Error("")
                        )
                    }
                }
            }
        }
    }

    override val responseDynamicKeysFromAPI: LiveData<NetworkResult<KeysFromAPIResponse>>
        get() = _responseDynamicKeysFromAPI

    override val responseRefreshTokenFromAPI: LiveData<MPMAuthLoginTokenExchangeResponse>
        get() = _responseRefreshTokenFromAPI

    /**
     * Read from the repository on every access rather than stored in this class.
     */
    override val storedBiometricDetails: BiometricUserResponse
        get() = repository.storedBiometricDetails

    /**
     * Maps null and the case-insensitive strings "true", "false" and "NA" to an empty string and
     * returns anything else unchanged. For example, "True" and "na" give "", while "yes" gives
     * "yes".
     */
    override fun getValueForKey(value: String?): String {
        return if (value == null) {
            ""

        } else if (value.equals("false", true)) {
            ""

        } else if (value.equals("true", true)) {
            ""

        } else if (value.equals("NA", true)) {
            ""

        } else {
            value
        }
    }

    override fun isDeviceRooted(): Boolean {
        return deviceRooted
    }

    override fun refreshToken(featureName: String, refreshCode: String) {
        viewModelScope.launch {
            val response = repository.refreshToken(featureName, refreshCode)
            // A failed HTTP status posts null so observers can tell the refresh failed.
            if (!response.isSuccessful) {
                _responseRefreshTokenFromAPI.postValue(null)
            } else {
                val body = response.body() ?: return@launch
                var serviceAuthTokenExchangeResponse: MPMAuthLoginTokenExchangeResponse? = null
                // Only an AuthTokenResponse body is converted. Any other body type leaves the
                // result null, and that null is still posted at the end.
                if (body is AuthTokenResponse) {
                    val authTokenResponse = body
                    // All four fields must be present. If any one is missing, the method posts
                    // null and caches nothing.
                    if (authTokenResponse.token_type == null || authTokenResponse.access_token == null ||
                        authTokenResponse.refresh_token == null || authTokenResponse.expires_in == null
                    ) {
                        _responseRefreshTokenFromAPI.postValue(null)
                        return@launch
                    }
                    // expires_in is stored as a string, and the current wall-clock time records
                    // when this token was received.
                    serviceAuthTokenExchangeResponse =
                        MPMAuthLoginTokenExchangeResponse(
                            authTokenResponse.token_type!!,
                            authTokenResponse.access_token!!,
                            authTokenResponse.refresh_token!!,
                            authTokenResponse.expires_in!!.toString(),
                            System.currentTimeMillis()
                        )

                    // Cached before decoding, so the token entity is kept even if JWT decoding
                    // fails.
                    dataSource.putJsonCacheEntityOrThrow(serviceAuthTokenExchangeResponse)


                    try {
                        val jwtAppDataResponse: JWTAppDataResponse =
                            JWTTokenDecoder.decodeJWT(authTokenResponse.access_token!!)
                        dataSource.putJsonCacheEntityOrThrow(jwtAppDataResponse)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                _responseRefreshTokenFromAPI.postValue(serviceAuthTokenExchangeResponse)
            }
        }
    }

    /**
     * Removes the cached advisory data in a coroutine, so the call returns before the removal
     * finishes.
     */
    override fun resetAdvisoryBOData() {
        viewModelScope.launch {
            dataSource.removeJsonCacheEntity<AdvisoryBOData>()
        }
    }

    /**
     * Only stores the flag given by the caller; this class does no root detection itself.
     */
    override fun setDeviceRooted(isRooted: Boolean) {
        this.deviceRooted = isRooted
    }
}
