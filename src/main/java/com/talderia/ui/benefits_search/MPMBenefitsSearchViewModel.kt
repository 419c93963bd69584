/*
 * Fetches benefit plans, member records and a primary care provider search, and reports each
 * result to the UI as LiveData. It also derives line-of-business data from the shared
 * Constants.benefits list. Each fetch method launches a coroutine in viewModelScope and first
 * posts a loading state. It then awaits the repository call and posts Success or Error to its
 * private MutableLiveData, which a matching read-only property exposes. A successful plan fetch
 * also refills the shared companion list. Results arrive asynchronously through postValue, so
 * observers see loading first and the outcome later.
 */
package com.talderia.ui.benefits_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.benifits_search.Benefits
import com.talderia.model.benifits_search.MembersResponse
import com.talderia.model.benifits_search.SearchPcpResponse
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.repository.IMPMBenefitsSearchRepository
import com.talderia.utils.Constants
import com.talderia.utils.LineOfBusinessKeys
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MPMBenefitsSearchViewModel @Inject constructor(
    private val repository: IMPMBenefitsSearchRepository
) :
    BaseMPMFragmentViewModel(), IMPMBenefitsSearchViewModel {

    /**
     * Each backing field is written only by its own fetch method and read through the LiveData
     * getters below.
     */
    private val _responsePlan = MutableLiveData<NetworkResult<List<Benefits>>>()
    private val _responseGender = MutableLiveData<NetworkResult<List<MembersResponse>>>()
    private val _responseSearchPcp = MutableLiveData<NetworkResult<SearchPcpResponse>>()

    /**
     * This list is shared by every instance. It changes only when a plan response carries a
     * non-null benefits list, so an error or a missing list leaves the previous contents in place.
     */
    companion object {
        // Holds the benefits from the latest getBenefitsSearchPlan response
        val listOfBenefits: MutableList<Benefits> = mutableListOf()
    }

    override fun getBenefitsPlanByLineOfBusiness(type: String): List<Benefits> {
       // A null Constants.benefits gives an empty list. Matching is exact string equality, so type
       // "Dental" returns only entries whose lineOfBusiness is "Dental".
       return Constants.benefits?.filter { it.lineOfBusiness == type }.orEmpty()
    }

    override fun getBenefitsSearchPlan(featureName: String, planID: String) {
        viewModelScope.launch {
            postLoadingState(_responsePlan)
            val response = repository.getBenefitsSearchPlan(featureName, planID)
            if (response.isSuccessful) {
                if (response.body()?.benefits != null) {
                    val benefits = response.body()?.benefits
                    benefits?.let {
                        // Clearing first makes the list mirror only the latest response instead of
                        // adding to earlier ones.
                        listOfBenefits.clear()
                        listOfBenefits.addAll(it)
                    }
                    _responsePlan.postValue(NetworkResult.Success(benefits!!))
                } else {
                    // A successful response without a benefits list counts as Success with an
                    // empty list, not as an error.
                    _responsePlan.postValue(NetworkResult.Success(emptyList()))
                }
            } else {
                println("Error ${response.errorBody()}")
                // Non-2xx responses post Error with the HTTP status message. An exception thrown
                // by the repository call is not caught in this coroutine.
                _responsePlan.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    /**
     * The FBHB entry is always present. Other keys appear only when some benefit's lineOfBusiness
     * equals that enum's toString(), and unrecognized values are ignored. Repeats overwrite the
     * same key: lineOfBusiness values "Dental", "Dental" and "Vision" give three keys, FBHB,
     * Dental and Vision.
     */
    override fun getListOfBusiness(): HashMap<LineOfBusinessKeys, String> {
        val listOfLineOfBusiness = HashMap<LineOfBusinessKeys, String>()
        listOfLineOfBusiness[LineOfBusinessKeys.FBHB] = "Formulary (Rx) Benefits"
        Constants.benefits?.forEach {
            when (it.lineOfBusiness) {
                LineOfBusinessKeys.BH.toString() -> listOfLineOfBusiness[LineOfBusinessKeys.BH] =
                    "Behavioral Health Benefits"
                LineOfBusinessKeys.Dental.toString() -> listOfLineOfBusiness[LineOfBusinessKeys.Dental] =
                    "Dental Benefits"
                LineOfBusinessKeys.EVL.toString() -> listOfLineOfBusiness[LineOfBusinessKeys.EVL] =
                    "Benefits by Evaluation"
                LineOfBusinessKeys.Medical.toString() -> listOfLineOfBusiness[LineOfBusinessKeys.Medical] =
                    "Medical Benefits"
                LineOfBusinessKeys.Vision.toString() -> listOfLineOfBusiness[LineOfBusinessKeys.Vision] =
                    "Vision Benefits"
            }
        }
        return listOfLineOfBusiness
    }

    override fun getMembersGender(featureName: String) {
        viewModelScope.launch {
            postLoadingState(_responseGender)
            val response = repository.getMembersGender(featureName)
            if (response.isSuccessful) {
                // As with plans, a missing members list becomes Success with an empty list.
                if (response.body()?.members != null) {
                    _responseGender.postValue(NetworkResult.Success(response.body()?.members!!))
                } else {
                    _responseGender.postValue(NetworkResult.Success(emptyList()))
                }
            } else {
                println("Error ${response.errorBody()}")
                _responseGender.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    override val responseBenefitsPlan: LiveData<NetworkResult<List<Benefits>>>
        get() = _responsePlan

    override val responseMembersGender: LiveData<NetworkResult<List<MembersResponse>>>
        get() = _responseGender

    override val responseSearchPcp: LiveData<NetworkResult<SearchPcpResponse>>
        get() = _responseSearchPcp

    override fun searchPCPForHNJH(featureName: String) {
        viewModelScope.launch {
            postLoadingState(_responseSearchPcp)
            val response = repository.searchPCPForHNJH(featureName, null)
            if (response.isSuccessful) {
                // Unlike the other two fetches, a successful response with a null body posts an
                // error state with an empty message, not an empty Success.
                if (response.body() == null) {
                    postErrorState("", null, _responseSearchPcp)
                } else {
                    _responseSearchPcp.postValue(NetworkResult.Success(response.body()!!))
                }
            } else {
                println("Error ${response.errorBody()}")
                _responseSearchPcp.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

}
