/*
 * Loads the data behind the view and change PCP screens and publishes each result as a
 * NetworkResult on its own LiveData. Each public method starts a coroutine in viewModelScope,
 * posts a loading state, calls one repository and then posts either Success or Error. The
 * change-reason request also shares Constants.digitalContents with the rest of the app: it reads
 * that cache first and fills it after a fresh download. Nothing here orders the calls, and each
 * LiveData reflects only the latest result for its own request.
 */
package com.talderia.ui.benefits_coverage.change_pcp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.benifits_search.MembersResponse
import com.talderia.model.benifits_search.SearchPcpResponse
import com.talderia.model.digital_content_list.DigitalContents
import com.talderia.model.digital_content_list.PCPChangeReasonData
import com.talderia.model.view_pcp.PCPModel
import com.talderia.model.postErrorEvent
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingEvent
import com.talderia.model.postLoadingState
import com.talderia.model.reportDynatraceError
import com.talderia.repository.IMPMViewPCPRepository
import com.talderia.ui.medical_policies.IMPMDigitalContentsRepository
import com.talderia.utils.Constants
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener
import java.io.IOException
import javax.inject.Inject

@HiltViewModel
class MPMViewPCPViewModel @Inject constructor(
    private val repository: IMPMViewPCPRepository,
    private val repositoryDigitalContents: IMPMDigitalContentsRepository,
) : BaseMPMFragmentViewModel(), IMPMViewPCPViewModel {
    override val responseChangePCPReasonData: LiveData<NetworkResult<ArrayList<PCPChangeReasonData>>>
        get() = _responseChangePCPReasonData

    /**
     * Unlike the other holders, this is a SingleLiveEvent, and it is fed by postLoadingEvent and
     * postErrorEvent rather than the State variants.
     */
    private val _responseChangePCPReasonData = SingleLiveEvent<NetworkResult<ArrayList<PCPChangeReasonData>>>()
    override val responseMembersGender: LiveData<NetworkResult<List<MembersResponse>>>
        get() = _responseGender
    override val _responseGender = MutableLiveData<NetworkResult<List<MembersResponse>>>()

    /**
     * Typed as MutableLiveData rather than LiveData, so callers through the interface can post to
     * it as well.
     */
    override val responsePCP: MutableLiveData<NetworkResult<List<PCPModel.Pcp>>>
        get() = _responsePCP
    override val _responsePCP = MutableLiveData<NetworkResult<List<PCPModel.Pcp>>>()
    override val responseSearchPcp: LiveData<NetworkResult<SearchPcpResponse>>
        get() = _responseSearchPcp
    override val _responseSearchPcp =
        MutableLiveData<NetworkResult<SearchPcpResponse>>()

    /**
     * Reasons come from the digital contents, either cached or downloaded, and are then extracted
     * by parseResponseDataForPCPChangeReasonList.
     */
    override fun getChangePCPReasonData(featureName: String) {
        viewModelScope.launch {
            _responseChangePCPReasonData.postLoadingEvent()
            // Use the cached digital contents when they were already loaded
            val digitalContent = Constants.digitalContents
            // On a cache hit, featureName is not used and no request is made.
            if (digitalContent != null) {
                parseResponseDataForPCPChangeReasonList(digitalContent)
                return@launch
            }
            val methodName = "getChangePCPReasonData"
            val response = try {
                // Only IOException is caught here, and it posts an error event and reports the
                // exception message.
                repositoryDigitalContents.getDigitalContents(featureName)!!
            } catch (e: IOException) {
                _responseChangePCPReasonData.postErrorEvent("")
                trackAPIErrorWithDynatrace(e.message, methodName)
                return@launch
            }
            if (response.isSuccessful) {
                val responseBody = response.body()
                if (responseBody == null) {
                    _responseChangePCPReasonData.postErrorEvent("")
                    trackAPIErrorWithDynatrace("", methodName)
                    return@launch
                }
                try {
                    val responseString = responseBody.string()
                    // nextValue returns whatever top-level JSON value comes first. Only an object
                    // is mapped to DigitalContents, and an array or plain string falls through to
                    // the error below.
                    val json = JSONTokener(responseString).nextValue()
                    if (json is JSONObject) {
                        val type = object : TypeToken<DigitalContents>() {}.type
                        val digitalContents: DigitalContents =
                            Gson().fromJson(json.toString(), type)
                        // The cache is filled before the reasons are extracted, so a later call
                        // reuses these contents even if they hold no reasons.
                        Constants.digitalContents = digitalContents
                        parseResponseDataForPCPChangeReasonList(digitalContents)
                        return@launch
                    }
                    // Reached only for a non-object JSON value. This path posts Error directly and
                    // sends no report.
                    _responseChangePCPReasonData.postValue(NetworkResult.Error(""))
                } catch (e: Exception) {
                    _responseChangePCPReasonData.postValue(NetworkResult.Error(e.message))
                    trackAPIErrorWithDynatrace(e.message, methodName)
                }
            } else {
                // On an HTTP failure, the raw response's status message becomes the error text and
                // is also reported.
                _responseChangePCPReasonData.postValue(NetworkResult.Error(response.raw().message))
                trackAPIErrorWithDynatrace(response.raw().message, methodName)
            }
        }
    }


    /**
     * A successful response whose body or members list is missing is shown as an empty Success
     * list, not as an error.
     */
    override fun getMembersGender(featureName: String) {
        viewModelScope.launch {
            _responseGender.postLoadingState()
            val response = repository.getMembersGender(featureName)
            if (response.isSuccessful) {
                val membersGenderResponse = response.body()
                if (membersGenderResponse?.members != null) {
                    _responseGender.postValue(NetworkResult.Success(membersGenderResponse.members!!))
                } else {
                    _responseGender.postValue(NetworkResult.Success(emptyList()))
                }
            } else {
                // Failures here are printed and posted but not reported to Dynatrace.
                println("Error " + response.code())
                _responseGender.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    override fun getPCP(featureName: String, coverageId: String, memberId: String) {
        viewModelScope.launch {
            _responsePCP.postLoadingState()
            val response = repository.getPCP(featureName, coverageId, memberId)
            if (response.isSuccessful) {
                val pcpModel = response.body()
                // A successful response with no body is posted as an error state with an empty
                // message.
                if (pcpModel == null) {
                    _responsePCP.postErrorState("")
                } else {
                    _responsePCP.postValue(NetworkResult.Success(pcpModel.pcp))
                }
            } else {
                println("Error " + response.code())
                _responsePCP.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * medicaidCoverageXId may be null and is passed to the repository unchanged.
     */
    override fun searchPCPForHNJH(featureName: String, medicaidCoverageXId: String?) {
        viewModelScope.launch {
            _responseSearchPcp.postLoadingState()
            val response = repository.searchPCPForHNJH(featureName, medicaidCoverageXId)
            if (response.isSuccessful) {
                val searchPcp = response.body()
                if (searchPcp == null) {
                    _responseSearchPcp.postErrorState("")
                } else {
                    _responseSearchPcp.postValue(NetworkResult.Success(searchPcp))
                }
            } else {
                println("Error " + response.code())
                _responseSearchPcp.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * The description of the "dsnp_pcp_reason_list" entry is itself a JSON array string, and it is
     * decoded a second time into PCPChangeReasonData items. For example, a description of "[]" or
     * a missing entry gives an empty list and an error event, while a one-element array gives
     * Success with one reason.
     */
    private fun parseResponseDataForPCPChangeReasonList(digitalContents: DigitalContents) {
        try {
            val type = object : TypeToken<ArrayList<PCPChangeReasonData>>() {}.type
            val changePCPReasons: ArrayList<PCPChangeReasonData> =
                digitalContents.data["dsnp_pcp_reason_list"]?.description?.let {
                    Gson().fromJson(
                        it,
                        type
                    )
                } ?: arrayListOf()
            // An empty reason list is treated as a failure, so observers never receive Success
            // with zero reasons.
            if (changePCPReasons.isNullOrEmpty()) {
                _responseChangePCPReasonData.postErrorEvent("")
            } else {
                _responseChangePCPReasonData.postValue(
                    NetworkResult.Success(
                        changePCPReasons
                    )
                )
            }
        } catch (e: Exception) {
            // Malformed description JSON lands here and is reported under this method's name.
            _responseChangePCPReasonData.postErrorEvent("")
            trackAPIErrorWithDynatrace(
                e.message,
                "parseResponseDataForPCPChangeReasonList"
            )
        }
    }

    /**
     * A null message skips the report, so an exception without a message posts its error but
     * leaves no Dynatrace record.
     */
    private fun trackAPIErrorWithDynatrace(errorMsg: String?, methodName: String) {
        if (errorMsg != null) {
            MPMViewPCPViewModel::class.java.reportDynatraceError(
                DynatraceManager,
                errorMsg,
                methodName
            )
        }
    }

}
