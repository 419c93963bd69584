/*
 * Drives the one-time-password step of an MFA login, reading its screen flags and member details
 * from saved state and sending the OTP request chosen by submitSelectedChannel. The login state
 * picks the branch: any state other than MFAOTPPREF calls the WAM generate endpoint with the
 * chosen channel and a cached header value, while MFAOTPPREF calls the email or the phone
 * endpoint. Each branch reports to its own single-shot event, posting Loading first and then one
 * Success or Error. Response bodies are read as text, checked as a JSON object, then mapped with
 * Gson.
 */
package com.talderia.auth.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.auth.entities.parcelable.MPMAuthLoginMemberLoginStateWAMResponse
import com.talderia.auth.entities.parcelable.MPMAuthLoginWAMApiOTPMemberDetails
import com.talderia.auth.entities.serializable.MPMAuthLoginApiFailure
import com.talderia.auth.entities.serializable.MPMAuthLoginWAMApiOTPGenerateResponse
import com.talderia.auth.entities.serializable.UserWPHeaderValue
import com.talderia.auth.repositories.IMPMAuthLoginRepository
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.MPMDataSource
import com.talderia.operation.NetworkResult
import com.talderia.platform.R
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import okhttp3.ResponseBody
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Response

@HiltViewModel
class MPMAuthLoginMFAViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val dataSource: IMPMDataSource,
    private val mpmLoginRepository: IMPMAuthLoginRepository,
    @ApplicationContext private val context: Context
) : BaseMPMFragmentViewModel(), IMPMAuthLoginMFAViewModel {

    /**
     * Keys read from savedStateHandle; a missing key makes the flag getters return false and
     * memberDetails return null.
     */
    private val MEMBERDETAILS = "mpmMemberDetails"
    private val HIDEAPPBAR = "hideAppBar"
    private val MFAENABLED = "mfaEnable"
    private val IS_OPT_IN = "isOptIn"

    override fun hideAppBar(): Boolean = savedStateHandle[HIDEAPPBAR] ?: false

    /**
     * Typed nullable, but the false fallback means this getter never returns null.
     */
    override val isMFAEnabled: Boolean?
        get() = savedStateHandle[MFAENABLED] ?: false

    override val isOptIn: Boolean?
        get() = savedStateHandle[IS_OPT_IN] ?: false

    override fun memberDetails(): MPMAuthLoginWAMApiOTPMemberDetails? {
        return savedStateHandle.get(MEMBERDETAILS)
    }

    /**
     * Event for the MFAOTPPREF branch; a successful body is mapped to MPMAuthLoginApiFailure.
     */
    override val _responseMFAPrefOTPGenerate =
        SingleLiveEvent<NetworkResult<MPMAuthLoginApiFailure>>()

    /**
     * Event for every other login state; a successful body is mapped to
     * MPMAuthLoginWAMApiOTPGenerateResponse.
     */
    override val _responseMFAOptInOutGenerate =
        SingleLiveEvent<NetworkResult<MPMAuthLoginWAMApiOTPGenerateResponse>>()

    /**
     * Read-only LiveData views over the events, so observers cannot post values themselves.
     */
    override val responseMFAOptInOutGenerate: LiveData<NetworkResult<MPMAuthLoginWAMApiOTPGenerateResponse>>
        get() = _responseMFAOptInOutGenerate

    override val responseMFAPrefOTPGenerate: LiveData<NetworkResult<MPMAuthLoginApiFailure>>
        get() = _responseMFAPrefOTPGenerate


    /**
     * Launches in viewModelScope, so the request is cancelled with the view model and results
     * reach the UI only through the two events.
     */
    override fun submitSelectedChannel(channelType: String, loginState: MPMAuthLoginMemberLoginStateWAMResponse) {
        viewModelScope.launch {
            // The cast requires the injected source to be MPMDataSource for mpmDataStore and json;
            // any other implementation throws ClassCastException inside the coroutine.
            val dataSource = dataSource as MPMDataSource
            // Looks up the cache entry keyed by the class's canonical name and decodes it,
            // skipping nulls, then takes the first value; if none arrives or the decode gives
            // null, wpHeaderValue becomes "".
            val wpHeaderValue = dataSource.mpmDataStore.data.mapNotNull {
                it.getMpmCacheOrThrow(UserWPHeaderValue::class.java.canonicalName)
            }.mapNotNull {
                dataSource.json.decodeFromString(UserWPHeaderValue.serializer().nullable, it)
            }.firstOrNull()?.wpHeaderValue ?: ""

            // Any state other than MFAOTPPREF, for example an opt-in or opt-out flow, takes the
            // WAM path and sends the channel type.
            if (loginState != MPMAuthLoginMemberLoginStateWAMResponse.MFAOTPPREF) {
                /*Generate OTP for WAM*/
                _responseMFAOptInOutGenerate.postValue(NetworkResult.Loading())
                val featureName : String = context.getString(R.string.mpmMfaFeatureName)
                val response: Response<ResponseBody> =
                    mpmLoginRepository.mpmWAMOTPGenerate(
                        featureName = featureName,
                        channelType = channelType,
                        wp = wpHeaderValue
                    )
                // A non-2xx response posts the raw HTTP status message and ends the coroutine; the
                // error body is only printed.
                if (!response.isSuccessful) {
                    val error = response.errorBody()
                    println("Error $error")
                    _responseMFAOptInOutGenerate.postValue(
                        NetworkResult.Error(
                            response.raw().message
                        )
                    )
                    return@launch
                }
                response.body()?.let {
                    try {
                        val result: String = it.string()
                        // nextValue gives a JSONObject only for an object body; an array, string
                        // or number goes to else, and malformed text throws into the catch, so
                        // both report "Empty Response".
                        when (val json = JSONTokener(result).nextValue()) {
                            is JSONObject -> {
                                // The anonymous TypeToken subclass keeps the generic type for
                                // Gson, which then maps the re-serialized object text.
                                val typeToken = object :
                                    TypeToken<MPMAuthLoginWAMApiOTPGenerateResponse>() {}.type
                                val data =
                                    Gson().fromJson<MPMAuthLoginWAMApiOTPGenerateResponse>(
                                        json.toString(),
                                        typeToken
                                    )
                                _responseMFAOptInOutGenerate.postValue(
                                    NetworkResult.Success(
                                        data
                                    )
                                )
                            }
                            else -> {
                                _responseMFAOptInOutGenerate.postValue(
                                    NetworkResult.Error(
                                        "Empty Response"
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Any parse or mapping failure is reported as "Empty Response", like a
                        // missing body, so observers cannot tell the two apart.
                        e.printStackTrace()
                        _responseMFAOptInOutGenerate.postValue(NetworkResult.Error("Empty Response"))
                    }
                } ?: run {
                    _responseMFAOptInOutGenerate.postValue(NetworkResult.Error("Empty Response"))
                    return@launch
                }
            } else {
                /*Generate OTP for user selected channel*/
                _responseMFAPrefOTPGenerate.postValue(NetworkResult.Loading())
                val featureName : String = context.getString(R.string.mpmMfaFeatureName)
                val response: Response<ResponseBody> =
                    if (channelType == "EMAIL") {
                        mpmLoginRepository.mpmISAMApiOTPGenerateEmail(featureName = featureName)
                    } else {
                        mpmLoginRepository.mpmISAMApiOTPGeneratePhone(featureName = featureName)
                    }
                // Same non-2xx handling as the WAM branch, posted to the preference event instead.
                if (!response.isSuccessful) {
                    val error = response.errorBody()
                    println("Error $error")
                    _responseMFAPrefOTPGenerate.postValue(NetworkResult.Error(response.raw().message))
                    return@launch
                }
                response.body()?.let {
                    try {
                        val result: String = it.string()
                        // Same object check as the WAM branch, but the result is mapped to
                        // MPMAuthLoginApiFailure.
                        when (val json = JSONTokener(result).nextValue()) {
                            is JSONObject -> {
                                val typeToken =
                                    object : TypeToken<MPMAuthLoginApiFailure>() {}.type
                                val data =
                                    Gson().fromJson<MPMAuthLoginApiFailure>(
                                        json.toString(),
                                        typeToken
                                    )
                                _responseMFAPrefOTPGenerate.postValue(NetworkResult.Success(data))
                            }
                            else -> {
                                _responseMFAPrefOTPGenerate.postValue(
                                    NetworkResult.Error(
                                        "Empty Response"
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // Prints the stack trace and reports "Empty Response"; the coroutine ends
                        // here.
                        e.printStackTrace()
                        _responseMFAPrefOTPGenerate.postValue(NetworkResult.Error("Empty Response"))
                        return@launch
                    }
                } ?: run {
                    _responseMFAPrefOTPGenerate.postValue(NetworkResult.Error("Empty Response"))
                    return@launch
                }
            }
        }
    }

    companion object {
        const val MFA_OPTINOUT_OTP_GENERATE_SUCCESS_STATUS = "SUCCESS"
    }
}
