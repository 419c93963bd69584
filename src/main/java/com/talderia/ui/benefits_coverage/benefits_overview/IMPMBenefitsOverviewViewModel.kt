/*
 * Declares the view-model contract the benefits screens use. Each get method takes a feature name,
 * member id and coverage id, and screens observe the matching NetworkResult LiveData for Loading,
 * Success or Error. The dental fragment calls getBenefitsPlans and then observes
 * responseBenefitsPlan. It calls getBenefitsWhatsCoveredServiceTypes and then observes
 * responseServiceList.
 */
package com.talderia.ui.benefits_coverage.benefits_overview

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.benefit_overview.Plans
import com.talderia.model.benefit_overview.ServiceTypes
import com.talderia.model.view_pcp.PCPModel

interface IMPMBenefitsOverviewViewModel : IBaseMPMFragmentViewModel {
    val responsePCP: MutableLiveData<NetworkResult<PCPModel>>
    val _responsePCP: MutableLiveData<NetworkResult<PCPModel>>
    val responseBenefitsPlan: LiveData<NetworkResult<List<Plans>>>
    val _responsePlan: MutableLiveData<NetworkResult<List<Plans>>>
    var isPediatricAvailable: Boolean
    val responseServiceList: LiveData<NetworkResult<List<ServiceTypes>>>
    val _responseServiceList: MutableLiveData<NetworkResult<List<ServiceTypes>>>
    fun getPCP(
        featureName: String,
        memberId: String,
        coverageId: String,
    )
    fun getBenefitsOverviewPlans(
        featureName: String,
        memberId: String,
        coverageId: String,
    )
    /**
     * plandId narrows the request to one plan, and the dental fragment passes the first plan's
     * planId here.
     */
    fun getBenefitsWhatsCoveredServiceTypes(
        featureName: String,
        memberId: String,
        coverageId: String,
        plandId: String,
    )
    fun getBenefitsPlans(
        featureName: String,
        memberId: String,
        coverageId: String,
    )

    fun setPediatricVisibility(context: Context, selectedPlanId: String?)
}
