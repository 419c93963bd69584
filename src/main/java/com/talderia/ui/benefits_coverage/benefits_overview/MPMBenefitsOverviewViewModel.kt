/*
 * Fetches benefit plans, covered service types and primary care provider (PCP) data through the
 * repository and publishes each result to LiveData. Each fetch runs in viewModelScope, posts
 * Loading first, then Success or Error. The plan and service-type fetches are skipped only when
 * both memberId and coverageId are blank. The two plan fetches share one LiveData, so whichever
 * posts last is what observers see. The pediatric vision flag is computed separately from global
 * member and plan data in Constants.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.Coverage
import com.talderia.model.Member
import com.talderia.model.isContextFeatureVisible
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.model.benefit_overview.Plans
import com.talderia.model.benefit_overview.ServiceTypes
import com.talderia.model.view_pcp.PCPModel
import com.talderia.repository.IMPMBenefitsOverviewRepository
import com.talderia.ui.claims.OOPEnums
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.LiveData

@HiltViewModel
class MPMBenefitsOverviewViewModel @Inject constructor(
    val repository: IMPMBenefitsOverviewRepository
) : BaseMPMFragmentViewModel(), IMPMBenefitsOverviewViewModel {


    private fun isPediatricVisionVisible(context: Context): Boolean =
        VisibilityManager.isContextFeatureVisible(
            context,
            R.string.pediatricVisionFeatureId,
        )

    override var isPediatricAvailable: Boolean = false
    override fun setPediatricVisibility(mContext: Context,claimType: String?) {
        // The checks short-circuit left to right, so the standalone-vision lookup, the feature
        // check and the Constants.PLANS reads run only for a Medical claim type. The comparison is
        // case-sensitive, and a null claimType yields false. For example, a Medical claim where
        // the member also has an active Vision coverage gives false.
        isPediatricAvailable =
            claimType.equals(OOPEnums.LineOfBusiness.Medical.value, ignoreCase = false) &&
                    !(isStandAloneVisionAvailable()) &&
                    isPediatricVisionVisible(mContext) &&
                    Constants.PLANS != null &&
                    Constants.PLANS?.planAdditional != null &&
                    Constants.PLANS?.planAdditional?.pediatricVisionIndicator!!
    }

    /*
    * Check the login member's active coverages with a non-null subgroup for a "Vision" line of business
    * */
    private fun isStandAloneVisionAvailable(): Boolean {
        val memberData = Constants.memberData
        // Narrows the members to the logged-in member; if none match, the next line falls back to
        // the full list, so the first member in memberData is used instead.
        var members: List<Member>? = memberData?.members?.filter { it.memberId== Constants.LOGIN_MEMBER_ID }
        members=if(members.isNullOrEmpty()) Constants.memberData?.members else members
        return (if (!members.isNullOrEmpty()) {
            // A coverage counts only if its subgroup is set and Helper.getActiveStatus treats its
            // effective and termination dates as active.
            val coverages: List<Coverage> = members.first().coverages.filter { it ->
                it.subgroup != null && Helper.getActiveStatus(
                    it.effectiveDate,
                    it.terminationDate
                )
            }
            // An exact, case-sensitive match, so a lineOfBusiness of "vision" would not count.
            coverages.any { it.lineOfBusiness == "Vision" }
        } else false)
    }


    /**
     * Shared by getBenefitsOverviewPlans and getBenefitsPlans; a later call's Loading, Success or
     * Error replaces the earlier one's.
     */
    override val _responsePlan: MutableLiveData<NetworkResult<List<Plans>>> = MutableLiveData()
    override val responseBenefitsPlan: LiveData<NetworkResult<List<Plans>>>
        get() = _responsePlan
    override val _responseServiceList: MutableLiveData<NetworkResult<List<ServiceTypes>>> = MutableLiveData()
    override val responseServiceList: LiveData<NetworkResult<List<ServiceTypes>>>
        get() = _responseServiceList
    override val _responsePCP: MutableLiveData<NetworkResult<PCPModel>> = MutableLiveData()
    /**
     * Exposed as the same MutableLiveData instance as _responsePCP, not as a read-only LiveData.
     */
    override val responsePCP: MutableLiveData<NetworkResult<PCPModel>>
        get() = _responsePCP

    override fun getBenefitsOverviewPlans(
        featureName: String,
        memberId: String,
        coverageId: String,
    ) {
        viewModelScope.launch {
            // The fetch stops only when both IDs are blank; if just one is blank, the request is
            // still sent with it.
            if (memberId.isNullOrBlank() && coverageId.isNullOrBlank())
                return@launch
            // Loading is posted before the network call so observers can show progress. Because
            // postValue hands values to the main thread, a result posted very quickly afterwards
            // can replace Loading before observers see it.
            postLoadingState(_responsePlan)
            val response = repository.getBenefitsOverviewPlanAdditional(
                featureName,
                memberId,
                coverageId,
                "planSummary,planAdditional"
            )
            if (response.isSuccessful) {
                val response = response.body()
                if (response == null ) {
                    // A missing body and a missing plans list both post an error with an empty
                    // message. That sets them apart from HTTP failures, which carry
                    // response.message().
                    postErrorState("", _responsePlan)
                    return@launch
                } else {
                    val plans= response.plans
                    if (plans == null ) {
                        postErrorState("", _responsePlan)
                        return@launch
                    } else
                    _responsePlan.postValue(NetworkResult.Success(plans))
                }
            } else {
                // The error body goes only to standard output; observers get just the HTTP status
                // message.
                println("Error ${response.errorBody()}")
                _responsePlan.postValue(NetworkResult.Error(response.message()))
            }
        }
    }
    override fun getBenefitsPlans(
        featureName: String,
        memberId: String,
        coverageId: String,
    ) {
        viewModelScope.launch {
            if (memberId.isNullOrBlank() && coverageId.isNullOrBlank())
                return@launch
            postLoadingState(_responsePlan)
            // Follows the same flow as getBenefitsOverviewPlans, but the request carries no
            // section list.
            val response = repository.getBenefitsOverviewPlans(
                featureName,
                memberId,
                coverageId
            )
            if (response.isSuccessful) {
                val response = response.body()
                if (response == null ) {
                    postErrorState("", _responsePlan)
                    return@launch
                } else {
                    val plans= response.plans
                    if (plans == null ) {
                        postErrorState("", _responsePlan)
                        return@launch
                    } else
                        _responsePlan.postValue(NetworkResult.Success(plans))
                }
            } else {
                println("Error ${response.errorBody()}")
                _responsePlan.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    override fun getBenefitsWhatsCoveredServiceTypes(
        featureName: String,
        memberId: String,
        coverageId: String,
        planId: String,
    ) {
        viewModelScope.launch {
            if (memberId.isNullOrBlank() && coverageId.isNullOrBlank())
                return@launch
            postLoadingState(_responseServiceList)
            // planId is passed through unchecked; only memberId and coverageId take part in the
            // blank check above.
            val response = repository.getBenefitsWhatsCoveredServiceTypes(
                featureName,
                memberId,
                coverageId,
                planId
            )
            if (response.isSuccessful) {
                val response = response.body()
                if (response == null ) {
                    postErrorState("", _responseServiceList)
                    return@launch
                } else {
                    val servicesTypes= response.serviceTypes
                    // A body whose serviceTypes is null posts an error rather than an empty
                    // success.
                    if (servicesTypes == null ) {
                        postErrorState("", _responseServiceList)
                        return@launch
                    } else
                        _responseServiceList.postValue(NetworkResult.Success(servicesTypes))
                }
            } else {
                println("Error ${response.errorBody()}")
                _responseServiceList.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    /**
     * Has no blank-ID check, so a request is always made. coverageId is passed before memberId, in
     * the same order as this method's parameters.
     */
    override fun getPCP(featureName: String, coverageId: String, memberId: String) {
        viewModelScope.launch {

            postLoadingState(_responsePCP)
            val response = repository.getPCP(
                featureName,
                coverageId,
                memberId
            )
            if (response.isSuccessful) {
                val response = response.body()
                if (response == null ) {
                    postErrorState("", _responsePCP)
                    return@launch
                } else {
                        // The whole response body is posted without checking any field inside it.
                        _responsePCP.postValue(NetworkResult.Success(response))
                }
            } else {
                println("Error ${response.errorBody()}")
                _responsePCP.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

}
