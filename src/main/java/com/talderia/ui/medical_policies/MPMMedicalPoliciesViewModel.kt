/*
 * Loads the medical policies URL details, first from digital contents already cached in
 * Constants.digitalContents, otherwise by fetching them from the repository for the given feature.
 * A fetched body is checked to be a JSON object, mapped to DigitalContents with Gson and cached.
 * One entry is then pulled out and its description is parsed a second time. Each outcome (loading,
 * success or error) goes through one private single-event holder, exposed to observers as
 * read-only LiveData. Failures that carry a message are also reported to Dynatrace.
 */
package com.talderia.ui.medical_policies

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.digital_content_list.DataContent
import com.talderia.model.digital_content_list.DigitalContents
import com.talderia.model.digital_content_list.MedicalPoliciesURLResponse
import com.talderia.model.postErrorEvent
import com.talderia.model.postLoadingEvent
import com.talderia.model.reportDynatraceError
import com.talderia.utils.Constants
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener

@HiltViewModel
class MPMMedicalPoliciesViewModel @Inject constructor(private val repository: IMPMDigitalContentsRepository) :
    BaseMPMFragmentViewModel(), IMPMMedicalPoliciesViewModel {

    /**
     * Gets a loading event on each call to getMedicalPolicies, then exactly one success or error
     * event, except when the repository throws something other than IOException.
     */
    private val _responseMedicalPoliciesResponse =
        SingleLiveEvent<NetworkResult<MedicalPoliciesURLResponse>>()

    override fun getMedicalPolicies(featureName: String) {
        val currentMethod = "getMedicalPolicies"
        viewModelScope.launch {
            _responseMedicalPoliciesResponse.postLoadingEvent()
            val digitalContents = Constants.digitalContents
            // The cache check ignores featureName, so once any call has cached contents, later
            // calls reuse them with no network request.
            if (digitalContents != null) {
                parseResponseDataForMedicalPoliciesURL(digitalContents)
                return@launch
            }
            val response = try {
                repository.getDigitalContents(featureName)
            } catch (e: IOException) {
                _responseMedicalPoliciesResponse.postErrorEvent("")
                trackAPIErrorWithDynatrace(e.message, currentMethod)
                return@launch
            }
            if (response.isSuccessful) {
                // A null body posts an empty error and is not reported to Dynatrace.
                response.body()?.let {
                    try {
                        // The tokener rejects a body whose top-level value is an array or
                        // primitive; those post an empty error without a report.
                        val jsonResult =
                            JSONTokener(it.string()).nextValue()
                        if (jsonResult is JSONObject) {
                            val jsonStr = jsonResult.toString()
                            val type: Type =
                                object : TypeToken<DigitalContents>() {}.type

                            val result: DigitalContents =
                                Gson().fromJson(jsonStr, type)

                            // The contents are cached before the entry is extracted, so a missing
                            // or bad entry still stops later calls from refetching.
                            Constants.digitalContents = result
                            parseResponseDataForMedicalPoliciesURL(result)
                        } else {
                            _responseMedicalPoliciesResponse.postValue(
                                NetworkResult.Error(
                                    ""
                                )
                            )
                        }
                    } catch (e: Exception) {
                        _responseMedicalPoliciesResponse.postErrorEvent("")
                        trackAPIErrorWithDynatrace(e.message, currentMethod)
                    }
                } ?: _responseMedicalPoliciesResponse.postErrorEvent("")
            } else {
                // For a non-success HTTP response, the status message of the raw response becomes
                // the error text and is also reported.
                _responseMedicalPoliciesResponse.postValue(
                    NetworkResult.Error(
                        response.raw().message
                    )
                )
                trackAPIErrorWithDynatrace(response.raw().message, currentMethod)
            }
        }
    }

    override val responseMedicalPoliciesResponse: LiveData<NetworkResult<MedicalPoliciesURLResponse>>
        get() = _responseMedicalPoliciesResponse

    private fun parseResponseDataForMedicalPoliciesURL(digitalContents: DigitalContents) {
        try {
            // A missing key gives null, which leads to Error(""). An entry of another type fails
            // the cast, and the catch below handles it.
            val dataContent =
                digitalContents.data["dsnp_medical_policy_mobile"] as DataContent?
            val policiesURLResponse = dataContent?.let {
                // The entry's description is itself a JSON string that holds the URL response.
                Gson().fromJson(it.description, MedicalPoliciesURLResponse::class.java)
            }
            if (policiesURLResponse != null) {
                _responseMedicalPoliciesResponse.postValue(NetworkResult.Success(policiesURLResponse))
            } else {
                _responseMedicalPoliciesResponse.postValue(
                    NetworkResult.Error("")
                )
            }
        } catch (exception: Exception) {
            _responseMedicalPoliciesResponse.postErrorEvent("")
            trackAPIErrorWithDynatrace(exception.message, "parseResponseDataForMedicalPoliciesURL")
        }
    }

    /**
     * A null message, for example from an exception without one, is silently not reported.
     */
    private fun trackAPIErrorWithDynatrace(errorTitle: String?, methodName: String) {
        errorTitle?.let {
            reportDynatraceError(
                MPMMedicalPoliciesViewModel::class.java,
                DynatraceManager,
                errorTitle,
                methodName
            )
        }
    }
}
