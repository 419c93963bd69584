/*
 * Fetches call-us contact data for a feature and publishes the result through responseCallUs.
 * getCallUs posts a loading state, calls the repository with a fixed "braven" argument, parses the
 * raw body by hand into CallUsSearchResponse, and posts either Success with its data list or an
 * error. Failures of the call, the body and the parsing are also reported to Dynatrace through
 * trackAPIErrorWithDynatrace.
 */
package com.talderia.ui.contact_us

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.contact_us.call_us.CallUsSearchResponse
import com.talderia.model.contact_us.call_us.Data
import com.talderia.model.postErrorEvent
import com.talderia.model.postLoadingEvent
import com.talderia.model.reportDynatraceError
import com.talderia.repository.IMPMContactUsRepository
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener
import javax.inject.Inject

@HiltViewModel
class MPMCallUsBravenViewModel @Inject constructor(
    private val repository: IMPMContactUsRepository
) : BaseMPMFragmentViewModel(), IMPMCallUsBravenViewModel {

    /**
     * A null message is dropped without any report, so only failures that carry text reach
     * Dynatrace.
     */
    private fun trackAPIErrorWithDynatrace(message: String?, methodName: String) {
        message?.let {
            reportDynatraceError(
                MPMCallUsBravenViewModel::class.java,
                DynatraceManager,
                message,
                methodName
            )
        }
    }

    private val _responseCallUs = SingleLiveEvent<NetworkResult<List<Data>>>()
    override val responseCallUs: LiveData<NetworkResult<List<Data>>> = _responseCallUs

    override fun getCallUs(featureName: String) {
        viewModelScope.launch {
            _responseCallUs.postLoadingEvent()

            val currentMethod = "getCallUs"
            // What the token interceptor does not turn into a 999 answer (a timeout while the body is
            // read) throws here; the UI gets a blank error, as below.
            val response = try {
                repository.getCallUs(featureName, "braven", "")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _responseCallUs.postErrorEvent("")
                trackAPIErrorWithDynatrace(e.message, currentMethod)
                return@launch
            }

            if (response.isSuccessful) {
                val apiResponse = response.body()

                if (apiResponse == null) {
                    _responseCallUs.postErrorEvent("")
                } else {
                    try {
                        // The body is read once into a string, and an I/O failure while reading it
                        // lands in the catch below.
                        val jsonString = apiResponse.string()
                        // The first token picks the branch: a body "{...}" gives a JSONObject and
                        // is parsed, "[...]" or a bare value falls to else, and malformed text
                        // throws into the catch.
                        when (val json = JSONTokener(jsonString).nextValue()) {
                            is JSONObject -> {
                                val mpmCallUsType = object : TypeToken<CallUsSearchResponse>() {}.type
                                val mpmCallUsData: CallUsSearchResponse =
                                    Gson().fromJson(json.toString(), mpmCallUsType)

                                _responseCallUs.postValue(NetworkResult.Success(mpmCallUsData.data))
                            }
                            else -> {
                                // A non-object body posts a blank error directly and, unlike the
                                // catch below, is not reported to Dynatrace.
                                _responseCallUs.postValue(NetworkResult.Error(""))
                            }
                        }
                    } catch (e: Exception) {
                        _responseCallUs.postErrorEvent("")
                        trackAPIErrorWithDynatrace(e.message, currentMethod)
                    }
                }
            } else {
                // For a code outside 200 to 299, the error text is the HTTP reason phrase of the
                // raw response, and the same text is reported.
                _responseCallUs.postValue(NetworkResult.Error(response.raw().message))
                trackAPIErrorWithDynatrace(response.raw().message, currentMethod)
            }
        }
    }

}
