/*
 * Drives the OTP and multi-factor login screens: it asks for a one-time code on a chosen channel,
 * checks the code the user enters, finishes the login by trading an authorization code for tokens,
 * and can lock the account. Each public operation starts a coroutine on viewModelScope and posts
 * Loading to its own MutableLiveData, then Success or Error; the UI observes only the read-only
 * LiveData views. Generate and validate calls split on the login state: MFAOTPPREF uses the ISAM
 * endpoints, and every other state uses the WAM opt-in/out endpoints, which also send a cached
 * header value. Screen arguments such as the channel, the state id and the member details come
 * from SavedStateHandle, and tokens and decoded JWT data are written to the JSON cache in
 * dataSource.
 */
package com.talderia.auth.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.auth.entities.parcelable.BiometricUserResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginMemberLoginStateWAMResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginWAMApiOTPMemberDetails
import com.talderia.auth.entities.serializable.AuthTokenResponse
import com.talderia.auth.entities.serializable.BiometricResponse
import com.talderia.auth.entities.serializable.IDValue
import com.talderia.auth.entities.serializable.MPMAuthLoginApiFailure
import com.talderia.auth.entities.serializable.MPMAuthLoginTokenExchangeResponse
import com.talderia.auth.entities.serializable.MPMAuthLoginWAMApiOTPGenerateResponse
import com.talderia.auth.entities.serializable.MPMAuthLoginWAMApiOTPValidateResponse
import com.talderia.auth.entities.serializable.MPMOAuthSubmitRequest
import com.talderia.auth.entities.serializable.UserWPHeaderValue
import com.talderia.auth.repositories.IMPMAuthLoginRepository
import com.talderia.auth.utils.JWTTokenDecoder
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.configuration.datastore.IMPMFeatureConfigDatastore
import com.talderia.configuration.entities.parcelables.MPMFeature
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.getJsonCacheEntityOrThrow
import com.talderia.datastore.hasJsonCacheEntity
import com.talderia.datastore.putJsonCacheEntityOrThrow
import com.talderia.model.JWTAppDataResponse
import com.talderia.operation.NetworkResult
import com.talderia.platform.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Response
import java.lang.reflect.Type
import javax.inject.Inject

// Inherit from BaseMPMFragmentViewModel
@HiltViewModel
class MPMAuthLoginOTPViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val dataSource: IMPMDataSource,
    private val repository: IMPMAuthLoginRepository,
    private val featureDatastore: IMPMFeatureConfigDatastore,
    @ApplicationContext private val context: Context
) : BaseMPMFragmentViewModel(), IMPMAuthLoginOTPViewModel {
    private var features: Set<MPMFeature>? = null
    /**
     * In the preference path, a generate result is the parsed response body wrapped in Success,
     * even though its type is the failure entity.
     */
    override val _responseMFAPrefOTPGenerate =
        MutableLiveData<NetworkResult<MPMAuthLoginApiFailure>>()
    override val _responseMFAOptInOutGenerate =
        MutableLiveData<NetworkResult<MPMAuthLoginWAMApiOTPGenerateResponse>>()
    /**
     * In the preference path, a validate result is Success only on HTTP 204; a parsed body here
     * means the code was rejected.
     */
    override val _responseMFAPrefOTPValidate =
        MutableLiveData<NetworkResult<MPMAuthLoginApiFailure>>()
    override val _responseMFAOptInOutValidate =
        MutableLiveData<NetworkResult<MPMAuthLoginWAMApiOTPValidateResponse>>()
    override val _responseLogin =
        MutableLiveData<NetworkResult<JWTAppDataResponse>>()
    /**
     * The body can be null because the lock call's success body is passed through unchanged.
     */
    override val _responseLockAccount = MutableLiveData<NetworkResult<ResponseBody?>>()

    override val _biometricCapture = MutableLiveData<BiometricUserResponse>()
    /**
     * SavedStateHandle key for the MFA flag that isMFAEnabled reads.
     */
    private val MFAENABLED = "mfaEnable"

    /**
     * Asks the repository to turn the biometric response into user details and posts the result
     * with no Loading or Error state. postValue allows the write from the coroutine.
     */
    override fun biometricDetails(response: BiometricResponse?) {
        viewModelScope.launch {
            _biometricCapture.postValue(repository.biometricDetails(response))
        }
    }

    override val biometricCapture: LiveData<BiometricUserResponse>
        get() = _biometricCapture


    override val responseLockAccount: LiveData<NetworkResult<ResponseBody?>>
        get() = _responseLockAccount

    override val responseLogin: LiveData<NetworkResult<JWTAppDataResponse>>
        get() = _responseLogin

    override val responseMFAOptInOutGenerate: LiveData<NetworkResult<MPMAuthLoginWAMApiOTPGenerateResponse>>
        get() = _responseMFAOptInOutGenerate

    override val responseMFAOptInOutValidate: LiveData<NetworkResult<MPMAuthLoginWAMApiOTPValidateResponse>>
        get() = _responseMFAOptInOutValidate

    override val responseMFAPrefOTPGenerate: LiveData<NetworkResult<MPMAuthLoginApiFailure>>
        get() = _responseMFAPrefOTPGenerate

    override val responseMFAPrefOTPValidate: LiveData<NetworkResult<MPMAuthLoginApiFailure>>
        get() = _responseMFAPrefOTPValidate

    /**
     * Although it is declared nullable, this never returns null: a missing key falls back to
     * false.
     */
    override val isMFAEnabled: Boolean?
        get() = savedStateHandle.get<Boolean>(MFAENABLED) ?: false
    /**
     * Defaults to false when the screen argument is absent, so the app bar shows.
     */
    override fun hideAppBar(): Boolean = savedStateHandle.get<Boolean>("hideAppBar") ?: false
    /**
     * Returns null when no member details were passed to the screen.
     */
    override fun memberDetails(): MPMAuthLoginWAMApiOTPMemberDetails? = savedStateHandle.get<MPMAuthLoginWAMApiOTPMemberDetails>(
        "mpmMemberDetails"
    )
    /**
     * The channel and state id come from screen arguments and can be null; submitOTPVerification
     * takes its own non-null copies as parameters.
     */
    override val selectedChannel: String?
        get() = savedStateHandle.get<String>("mpmMFAChannel")
    override val stateId: String?
        get() = savedStateHandle.get<String>("mpmMFAChannelResult")

    /**
     * Posts Loading, then either the response body as Success or the HTTP status message from the
     * raw response as Error.
     */
    override fun lockAccountAPI(featureName: String) {
        viewModelScope.launch {
            _responseLockAccount.postValue(NetworkResult.Loading())
            val response = repository.lockAccountAPI(featureName)
            if (response.isSuccessful) {
                _responseLockAccount.postValue(NetworkResult.Success(response.body()))
            } else {
                println("Error ${response.errorBody()}")
                _responseLockAccount.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * Runs a two-step login. It submits a continue request that carries the cached refresh id,
     * then exchanges the returned authorization code for tokens. Only after the token and decoded
     * JWT are cached does it post Success with the JWT data. Every failure posts an Error and
     * stops the coroutine.
     */
    override fun getUserLogin(featureName: String) {
        viewModelScope.launch {
            _responseLogin.postValue(NetworkResult.Loading())
            // Checking hasJsonCacheEntity first keeps getJsonCacheEntityOrThrow from throwing when
            // nothing is cached.
            val userIDValue = if (dataSource.hasJsonCacheEntity<IDValue>().first()) dataSource.getJsonCacheEntityOrThrow<IDValue>().first() else null
            // With no cached IDValue the refresh id is an empty string. A cached entry whose id is
            // null throws at the !! operator instead.
            var refreshId = if (userIDValue != null) userIDValue.id!! else ""
            val response = repository.mpmOAuthSubmitContinue(
                featureName,
                refreshId,
                "submitContinue",
                "Ping",
                MPMOAuthSubmitRequest(true),
            )
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    // Without an authorization code the token step has nothing to exchange, so it
                    // reports Error("Empty Response") and returns.
                    if (data.authorizeResponse == null || data.authorizeResponse?.code == null) {
                        _responseLogin.postValue(NetworkResult.Error("Empty Response"))
                        return@launch
                    }
                    val userCode = data.authorizeResponse!!.code!!
                    val tokenResponse = repository.mpmOAuthGetToken(featureName, userCode)
                    if (tokenResponse.isSuccessful) {
                        val data = tokenResponse.body()
                        if (data != null) {
                            // Only an AuthTokenResponse body is accepted; any other body type
                            // falls through to the Error at the matching else.
                            if (data is AuthTokenResponse) {
                                // Each !! throws if the token endpoint leaves out that field,
                                // which ends the coroutine with no Error posted.
                                val tokenType = data.token_type!!
                                val token = data.access_token!!
                                val refreshToken = data.refresh_token!!
                                // The lifetime is stored as text, so expires_in 3600 becomes
                                // "3600".
                                val expiresIn = data.expires_in!!.toString()
                                // Wall-clock milliseconds at the moment the token was received,
                                // saved with the token in the cached entity.
                                val timestamp = System.currentTimeMillis()
                                val authTokenResponse = MPMAuthLoginTokenExchangeResponse(
                                    tokenType,
                                    token,
                                    refreshToken,
                                    expiresIn,
                                    timestamp
                                )
                                // The token is cached before the JWT is decoded, so a token whose
                                // decode fails below stays in the cache even though the login
                                // reports Error.
                                dataSource.putJsonCacheEntityOrThrow(authTokenResponse)
                                try {
                                    // The decoded claims are cached separately from the raw token
                                    // so other code can read the JWT data directly.
                                    val jwtAppDataResponse = JWTTokenDecoder.decodeJWT(token)
                                    dataSource.putJsonCacheEntityOrThrow(jwtAppDataResponse)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    _responseLogin.postValue(NetworkResult.Error("Empty Response"))
                                    return@launch
                                }
                                // The token is decoded a second time to build the Success value. A
                                // failure at this point, after caching worked, still posts
                                // Error("Empty Response").
                                try {
                                    _responseLogin.postValue(
                                        NetworkResult.Success(
                                            JWTTokenDecoder.decodeJWT(
                                                token
                                            )
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    _responseLogin.postValue(NetworkResult.Error("Empty Response"))
                                }
                            } else {
                                _responseLogin.postValue(NetworkResult.Error("Empty Response"))
                            }
                        } else {
                            _responseLogin.postValue(NetworkResult.Error("Empty Response"))
                        }
                    } else {
                        // If the code exchange fails, the HTTP status message from the token
                        // response is posted, not the one from the first call.
                        _responseLogin.postValue(NetworkResult.Error(tokenResponse.raw().message))
                        return@launch
                    }
                } else {
                    _responseLogin.postValue(NetworkResult.Error("Empty Response"))
                }
            } else {
                println("Error ${response.errorBody()}")
                _responseLogin.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * Suspends until the feature datastore has saved the biometric-login choice, so it must be
     * called from a coroutine.
     */
    override suspend fun setLoginWithBiometricStatus(isSelected: Boolean) {
        featureDatastore.setLoginWithBiometricStatus(isSelected)
    }

    /**
     * Checks the entered code. With MFAOTPPREF it calls the ISAM validate endpoint using stateId
     * and posts to _responseMFAPrefOTPValidate. Any other state calls the WAM validate endpoint
     * using selectedChannel, isOptIn and the cached header, and posts to
     * _responseMFAOptInOutValidate.
     */
    override fun submitOTPVerification(
        featureName: String,
        selectedChannel: String,
        stateId: String,
        otp: String,
        loginState: MPMAuthLoginMemberLoginStateWAMResponse,
        isOptIn: Boolean
    ) {
        viewModelScope.launch {
            // The header is read for both branches but only the opt-in/out branch sends it; with
            // no cached value an empty string is sent.
            val wpHeaderValue = if (dataSource.hasJsonCacheEntity<UserWPHeaderValue>().first()) dataSource.getJsonCacheEntityOrThrow<UserWPHeaderValue>().first() else null
            val headerValue = wpHeaderValue?.wpHeaderValue ?: ""

            if (loginState == MPMAuthLoginMemberLoginStateWAMResponse.MFAOTPPREF) {
                _responseMFAPrefOTPValidate.postValue(NetworkResult.Loading())
                val response = repository.mpmISAMApiOTPValidate(featureName, stateId, otp)
                if (response.isSuccessful) {
                    // A 204 No Content reply means the code was accepted, so Success carries a
                    // default-constructed MPMAuthLoginApiFailure.
                    if (response.code() == 204) {
                        _responseMFAPrefOTPValidate.postValue(NetworkResult.Success(MPMAuthLoginApiFailure()))
                        return@launch
                    }
                    // Any other successful reply is taken as a rejection. A 200 with a JSON object
                    // body, for example, becomes Error("Wrong OTP") carrying the parsed failure
                    // details.
                    val data = response.body()
                    if (data != null) {
                        try {
                            // ResponseBody.string() reads the body once. nextValue() can return a
                            // JSONObject, a JSONArray or a primitive, and only an object is
                            // accepted.
                            val jsonElement = JSONTokener(data.string()).nextValue()
                            if (jsonElement is JSONObject) {
                                val gson = Gson()
                                val type: Type =
                                object : TypeToken<MPMAuthLoginApiFailure>() {}.type
                                // The object is turned back into text so Gson can map it onto the
                                // entity type.
                                val result = gson.fromJson<MPMAuthLoginApiFailure>(
                                    jsonElement.toString(),
                                    type
                                )
                                _responseMFAPrefOTPValidate.postValue(
                                    NetworkResult.Error(
                                        "Wrong OTP",
                                        result
                                    )
                                )
                            } else {
                                _responseMFAPrefOTPValidate.postValue(NetworkResult.Error("Empty Response"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            _responseMFAPrefOTPValidate.postValue(NetworkResult.Error("Empty Response"))
                            return@launch
                        }
                    } else {
                        _responseMFAPrefOTPValidate.postValue(NetworkResult.Error("Empty Response"))
                    }
                } else {
                    println("Error ${response.errorBody()}")
                    _responseMFAPrefOTPValidate.postValue(NetworkResult.Error(response.raw().message))
                    return@launch
                }
            } else {
                // The opt-in/out validation does not use stateId.
                _responseMFAOptInOutValidate.postValue(NetworkResult.Loading())
                val response = repository.mpmWAMOTPValidate(
                    featureName,
                    selectedChannel,
                    otp,
                    isOptIn,
                    headerValue
                )
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        try {
                            val jsonElement = JSONTokener(data.string()).nextValue()
                            if (jsonElement is JSONObject) {
                                val gson = Gson()
                                val type: Type =
                                object : TypeToken<MPMAuthLoginWAMApiOTPValidateResponse>() {}.type
                                val result =
                                    gson.fromJson<MPMAuthLoginWAMApiOTPValidateResponse>(
                                        jsonElement.toString(),
                                        type
                                    )
                                // A parsed body is always posted as Success here; whether the code
                                // was right depends on the fields inside the result.
                                _responseMFAOptInOutValidate.postValue(
                                    NetworkResult.Success(
                                        result
                                    )
                                )
                            } else {
                                _responseMFAOptInOutValidate.postValue(NetworkResult.Error("Empty Response"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            _responseMFAOptInOutValidate.postValue(NetworkResult.Error("Empty Response"))
                            return@launch
                        }
                    } else {
                        _responseMFAOptInOutValidate.postValue(NetworkResult.Error("Empty Response"))
                    }
                } else {
                    println("Error ${response.errorBody()}")
                    _responseMFAOptInOutValidate.postValue(NetworkResult.Error(response.raw().message))
                    return@launch
                }
            }
        }
    }

    /**
     * Asks for a one-time code on the chosen channel. The MFA feature name always comes from a
     * string resource, not from the caller. The same login-state split as submitOTPVerification
     * picks the ISAM or WAM generate endpoint and the LiveData that gets the result.
     */
    override fun submitSelectedChannel(
        channelType: String,
        loginState: MPMAuthLoginMemberLoginStateWAMResponse
    ) {
        viewModelScope.launch {
            // Same cached header lookup as in submitOTPVerification; only the opt-in/out branch
            // uses it.
            val wpHeaderValue = if (dataSource.hasJsonCacheEntity<UserWPHeaderValue>().first()) dataSource.getJsonCacheEntityOrThrow<UserWPHeaderValue>().first() else null
            val headerValue = wpHeaderValue?.wpHeaderValue ?: ""

            if (loginState == MPMAuthLoginMemberLoginStateWAMResponse.MFAOTPPREF) {
                _responseMFAPrefOTPGenerate.postValue(NetworkResult.Loading())
                var response: Response<ResponseBody>? = null
                val featureName = context.getString(R.string.mpmMfaFeatureName)
                // The match is exact and case-sensitive: "EMAIL" requests an email code, and any
                // other value, such as "SMS" or "email", takes the phone endpoint.
                response = if (channelType == "EMAIL") {
                    repository.mpmISAMApiOTPGenerateEmail(featureName)
                } else {
                    repository.mpmISAMApiOTPGeneratePhone(featureName)
                }
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        try {
                            // As in validation, only a JSON object body is mapped; an array or
                            // primitive body posts Error("Empty Response").
                            val jsonElement = JSONTokener(data.string()).nextValue()
                            if (jsonElement is JSONObject) {
                                val gson = Gson()
                                val type: Type =
                                object : TypeToken<MPMAuthLoginApiFailure>() {}.type
                                val result = gson.fromJson<MPMAuthLoginApiFailure>(
                                    jsonElement.toString(),
                                    type
                                )
                                // Unlike validation, a successful generate call posts the parsed
                                // body as Success.
                                _responseMFAPrefOTPGenerate.postValue(
                                    NetworkResult.Success(
                                        result
                                    )
                                )
                            } else {
                                _responseMFAPrefOTPGenerate.postValue(NetworkResult.Error("Empty Response"))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            _responseMFAPrefOTPGenerate.postValue(NetworkResult.Error("Empty Response"))
                            return@launch
                        }
                    } else {
                        _responseMFAPrefOTPGenerate.postValue(NetworkResult.Error("Empty Response"))
                    }
                } else {
                    // An HTTP failure posts the raw status message; no error body is parsed.
                    println("Error ${response.errorBody()}")
                    _responseMFAPrefOTPGenerate.postValue(NetworkResult.Error(response.raw().message))
                }
            } else {
                _responseMFAOptInOutGenerate.postValue(NetworkResult.Loading())
                val featureName = context.getString(R.string.mpmMfaFeatureName)
                // The WAM generate call sends the channel type as given and the cached header
                // value, which is an empty string when nothing is cached.
                val response = repository.mpmWAMOTPGenerate(featureName, channelType, headerValue)
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) {
                        try {
                            val jsonElement = JSONTokener(data.string()).nextValue()
                            if (jsonElement is JSONObject) {
                                val gson = Gson()
                                val type: Type =
                                object : TypeToken<MPMAuthLoginWAMApiOTPGenerateResponse>() {}.type
                                val result =
                                    gson.fromJson<MPMAuthLoginWAMApiOTPGenerateResponse>(
                                        jsonElement.toString(),
                                        type
                                    )
                                // The parsed generate response is posted as Success without
                                // checking its status field.
                                _responseMFAOptInOutGenerate.postValue(NetworkResult.Success(result))
                            } else {
                                _responseMFAOptInOutGenerate.postValue(NetworkResult.Error("Empty Response"))
                            }
                        } catch (e: Exception) {
                            // Read, syntax and mapping errors all end as Error("Empty Response"),
                            // the same as an empty body.
                            e.printStackTrace()
                            _responseMFAOptInOutGenerate.postValue(NetworkResult.Error("Empty Response"))
                            return@launch
                        }
                    } else {
                        _responseMFAOptInOutGenerate.postValue(NetworkResult.Error("Empty Response"))
                    }
                } else {
                    println("Error ${response.errorBody()}")
                    _responseMFAOptInOutGenerate.postValue(NetworkResult.Error(response.raw().message))
                }
            }
        }
    }

    companion object {
        /**
         * A compile-time constant holding the literal "SUCCESS", reachable from other classes
         * through the class name.
         */
        const val MFA_OPTINOUT_OTP_GENERATE_SUCCESS_STATUS = "SUCCESS"
    }
}
