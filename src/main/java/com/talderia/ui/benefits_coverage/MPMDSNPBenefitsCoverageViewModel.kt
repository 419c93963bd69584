/*
 * Backs the DSNP benefits and coverage screen with LiveData streams for plan documents, plan
 * benefits, member gender and PCP search results. Each fetch runs in viewModelScope, posts a
 * loading value, calls a repository, then posts Success or Error and reports failures through
 * trackAPIErrorWithDynatrace. Parsed digital contents are kept in Constants.digitalContents and
 * reused on later calls. The last value in _responseBenefits also works as a cache for
 * getBenefitsSearchPlan and is the source list for getSearchBenefits, so searching only gives
 * results after a non-empty benefits list has been delivered.
 */
package com.talderia.ui.benefits_coverage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.benifits_search.Benefits
import com.talderia.model.benifits_search.MembersResponse
import com.talderia.model.benifits_search.SearchPcpResponse
import com.talderia.model.digital_content_list.DSNPBenefitsAndCoveragePlanDocumentsResponse
import com.talderia.model.digital_content_list.DigitalContents
import com.talderia.model.digital_content_list.DsnpBenefitsAndCoveragePlanDocuments
import com.talderia.model.postErrorEvent
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingEvent
import com.talderia.model.postLoadingState
import com.talderia.model.reportDynatraceError
import com.talderia.repository.IMPMBenefitsSearchRepository
import com.talderia.ui.medical_policies.IMPMDigitalContentsRepository
import com.talderia.utils.Constants
import com.talderia.utils.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.IOException
import javax.inject.Inject

import kotlin.text.Regex

import kotlinx.coroutines.launch

import org.json.JSONObject
import org.json.JSONTokener

/**
 * Injected by Hilt with one repository for benefits, members and PCP search, and a second one for
 * digital contents that hold the plan documents.
 */
@HiltViewModel
class MPMDSNPBenefitsCoverageViewModel @Inject constructor(private val repository: IMPMBenefitsSearchRepository,
                                                           private val repositoryDigitalContents: IMPMDigitalContentsRepository) :BaseMPMFragmentViewModel(),IMPMDSNPBenefitsCoverageViewModel {

    private val _responseGender = MutableLiveData<NetworkResult<List<MembersResponse>>>()
    private val _responseSearchPcp = MutableLiveData<NetworkResult<SearchPcpResponse>>()
    /**
     * The plan documents list is carried inside a JSON string in the digital contents, not as its
     * own API response; see parseResponseDataForPlanDocuments.
     */
    private val _responseBenefitsAndCoveragePlanDocuments = SingleLiveEvent<NetworkResult<ArrayList<DsnpBenefitsAndCoveragePlanDocuments>>>()
    private val _responseBenefits= SingleLiveEvent<NetworkResult<List<Benefits>>>()
    /**
     * Holds the filtered and highlighted copy of the benefits list, built from _responseBenefits
     * by getSearchBenefits.
     */
    private val _searchBenefits = SingleLiveEvent<List<Benefits>>()
    private val _isSearchFlow = SingleLiveEvent<Boolean>()
    private val _searchQuery = SingleLiveEvent<String>()
    override val responseBenefits: LiveData<NetworkResult<List<Benefits>>> = _responseBenefits

    override val responseBenefitsAndCoveragePlanDocuments: LiveData<NetworkResult<ArrayList<DsnpBenefitsAndCoveragePlanDocuments>>>
    = _responseBenefitsAndCoveragePlanDocuments

    override val responseMembersGender: LiveData<NetworkResult<List<MembersResponse>>>
        get() = _responseGender

    override val responseSearchPcp: LiveData<NetworkResult<SearchPcpResponse>>
        get() = _responseSearchPcp

    override val searchQuery: LiveData<String>
        get() = _searchQuery

    override val isSearchFlow: LiveData<Boolean>
        get() = _isSearchFlow

    /**
     * Uses postValue, so observers get the query later on the main thread, not during this call.
     */
    override fun saveSearchQuery(query: String) {
        _searchQuery.postValue(query)
    }



    /**
     * Takes the "dsnp_benefits_and_coverage_plan_documents" entry and parses its description
     * string with Gson. It posts Success with the list, or Error("") when the entry or the list
     * field is absent. A malformed description makes Gson throw, which is caught below and
     * reported.
     */
    private fun parseResponseDataForPlanDocuments(response: DigitalContents) {
        try {
            val parsedObj = response.data["dsnp_benefits_and_coverage_plan_documents"]
            // parse the description JSON into the plan documents response
            val jsonData = parsedObj?.let {
                Gson().fromJson(
                    it.description,
                    DSNPBenefitsAndCoveragePlanDocumentsResponse::
                    class.java
                )
            }
            val mpmPlanDocuments = jsonData?.dsnpBenefitsAndCoveragePlanDocuments
            mpmPlanDocuments?.let {
                _responseBenefitsAndCoveragePlanDocuments.postValue(NetworkResult.Success(it))
            }?: _responseBenefitsAndCoveragePlanDocuments.postValue(NetworkResult.Error(""))
        } catch (e: Exception) {
            postErrorEvent("",_responseBenefitsAndCoveragePlanDocuments)
            trackAPIErrorWithDynatrace(e.message, "parseResponseDataForPlanDocuments")
        }
    }

    /**
     * Reports only when the message is non-null, so an exception without a message is not sent. An
     * empty string still counts and is reported.
     */
    private fun trackAPIErrorWithDynatrace(errorMessage: String?, apiName: String) {
        errorMessage?.let {
            reportDynatraceError(MPMDSNPBenefitsCoverageViewModel::class.java,DynatraceManager, errorMessage,apiName)
        }
    }

    /**
     * featureName is only used on a cache miss. Once Constants.digitalContents is set, every call
     * parses the cached object and makes no network request.
     */
    override fun getDsnpBenefitsAndCoveragePlanDocuments(featureName: String) {
        viewModelScope.launch {
             postLoadingEvent(_responseBenefitsAndCoveragePlanDocuments)
            // use the cached digital contents when available
            Constants.digitalContents?.let {
                parseResponseDataForPlanDocuments(it)
                return@launch
            }
            val apiName ="getDsnpBenefitsAndCoveragePlanDocuments"
            // Only IOException is turned into an error event here; other failures propagate out of
            // the coroutine.
            val result = try {
                repositoryDigitalContents.getDigitalContents(featureName)!!
            } catch (e: IOException) {
                postErrorEvent("",_responseBenefitsAndCoveragePlanDocuments)
                trackAPIErrorWithDynatrace(e.message, apiName)
                return@launch
            }
            if (result.isSuccessful) {
                result.body()?.let {
                    try {
                        val jsonData = it.string()
                        // nextValue checks the top-level JSON kind. Only an object is mapped to
                        // DigitalContents; an array or a bare value posts Error("").
                        val obj: Any = JSONTokener(jsonData).nextValue()
                        if (obj is JSONObject) {
                            val mTypeDigitalContents =
                                object : TypeToken<DigitalContents?>() {}.type
                            // parse JSON into DigitalContents and cache it
                            val parsedData: DigitalContents? = Gson().fromJson(
                                obj.toString(),
                                mTypeDigitalContents
                            )
                            // The cache is stored before the plan documents are pulled out. A
                            // response without the plan documents entry is still cached, and later
                            // calls keep posting Error("") until Constants.digitalContents is
                            // cleared.
                            Constants.digitalContents = parsedData
                            parseResponseDataForPlanDocuments(parsedData!!)

                        }else{
                            _responseBenefitsAndCoveragePlanDocuments.postValue(NetworkResult.Error(""))
                        }
                    } catch (e: Exception) {
                        // Unlike the other failure paths, this one posts the exception message
                        // itself as the error.
                        _responseBenefitsAndCoveragePlanDocuments.postValue(NetworkResult.Error(e.message))
                        trackAPIErrorWithDynatrace(e.message, apiName)
                    }
                } ?: run {
                    //show error
                    postErrorEvent("",_responseBenefitsAndCoveragePlanDocuments)
                    trackAPIErrorWithDynatrace("", apiName)
                }
            } else {
                _responseBenefitsAndCoveragePlanDocuments.postValue(NetworkResult.Error(result.raw().message))
                trackAPIErrorWithDynatrace(result.raw().message, apiName)
            }
        }
    }

    /**
     * If the stored value already has a non-empty list, that list is posted again and no request
     * is made. A previous empty result leads to a new fetch on the next call.
     */
    override fun getBenefitsSearchPlan(featureName: String, planID: String){
        viewModelScope.launch {
            postLoadingEvent(_responseBenefits)
            // This check depends on the stored value still holding the earlier data after the
            // loading post above.
            if((_responseBenefits.value?.data?:listOf()).isNotEmpty()){
                val data = _responseBenefits.value?.data
                _responseBenefits.postValue(NetworkResult.Success(data!!))
            } else{
                val apiName = "getBenefitsSearchPlan"
                val response =
                    repository.getBenefitsSearchPlan(featureName, planID)
                if (response.isSuccessful) {
                    // A successful response with no benefits field is shown as an empty Success,
                    // not as an error.
                    val benefits = response.body()?.benefits
                    benefits?.let {
                        _responseBenefits.postValue(NetworkResult.Success(it))
                    }?: _responseBenefits.postValue(NetworkResult.Success(listOf()))
                } else {
                    _responseBenefits.postValue(NetworkResult.Error(response.raw().message))
                    trackAPIErrorWithDynatrace(response.raw().message, apiName)
                }
            }

        }
    }

    /**
     * Never cached, so each call hits the network. A missing members field gives Success with an
     * empty list.
     */
    override fun getMembersGender(featureName: String) {
        viewModelScope.launch {
            postLoadingState(_responseGender)
            val response =
                repository.getMembersGender(featureName)
            val apiName = "getMembersGender"
            if (response.isSuccessful) {
                val members = response.body()?.members
                members?.let {
                    _responseGender.postValue(NetworkResult.Success(it))
                } ?: _responseGender.postValue(NetworkResult.Success(listOf()))
            } else {
                _responseGender.postValue(NetworkResult.Error(response.raw().message))
                trackAPIErrorWithDynatrace(response.raw().message, apiName)
            }
        }
    }

    /**
     * medicaidCoverageXId is passed through as given, null included.
     */
    override fun searchPCPForHNJH(featureName: String, medicaidCoverageXId: String?){
        viewModelScope.launch {
            postLoadingState(_responseSearchPcp)
            val response =
                repository.searchPCPForHNJH(featureName, medicaidCoverageXId)
            val apiName = "searchPCPForHNJH"
            if (response.isSuccessful) {
                val body = response.body()
                body?.let {
                    _responseSearchPcp.postValue(NetworkResult.Success(it))
                }?: run{
                    // A successful response with an empty body posts an error state but is not
                    // reported to Dynatrace.
                    postErrorState("",_responseSearchPcp)
                }
            } else {
                _responseSearchPcp.postValue(NetworkResult.Error(response.raw().message))
                trackAPIErrorWithDynatrace(response.raw().message, apiName)
            }
        }
    }

    /**
     * Runs on the calling thread and reads whatever benefits list is stored at the moment. A null
     * or empty query, or no benefits, posts the whole list unchanged, possibly empty.
     */
    override fun getSearchBenefits(value: String?) {
        val benefits= if(!_responseBenefits.value?.data.isNullOrEmpty())_responseBenefits.value?.data?: listOf() else listOf()
        if(!value.isNullOrEmpty() && benefits.isNotEmpty()){
            val list = benefits.filter {
                val benefitType = it.benefitType
                // The match ignores case, so "den" matches "Dental".
                benefitType.contains(value, true)
            }.map {
                // highlight the matched text in bold, ignoring case
                val highlightedType = Regex("(?i)(${Regex.escape(value)})").replace(it.benefitType, "<b>$1</b>")
                // Rebuilds each matched benefit with the highlighted type. Null fields get
                // defaults: false for isCovered and "" for the text fields.
                it.copy(
                    it.planId,it.isCovered?:false,
                    it.language?:"",it.lineOfBusiness?:"",
                    highlightedType ,it.benefitDetail?:"",it.header?:"")
            }
            _searchBenefits.postValue(list)
        }else{
            _searchBenefits.postValue(benefits)
        }

    }

    override val searchBenefits: LiveData<List<Benefits>>
        get() = _searchBenefits

    /**
     * Posted asynchronously, like the search query, so observers see the flag on a later
     * main-thread pass.
     */
    override fun setSearchFlowFlag(isSearch: Boolean) {
        _isSearchFlow.postValue(isSearch)
    }
}
