/*
 * Defines the view model contract for the what's-covered screens. Getters build coverage lists
 * directly from an activity. Mutable properties hold the current plan, group and coverage
 * selections. Network calls are split in two: callers start a request with a get method and
 * receive its outcome through the matching LiveData as a NetworkResult. For example, a
 * getPlanDetail call is answered on responseBenefitsPlan.
 */
package com.talderia.ui.benefits_coverage.whats_covered

import android.app.Activity
import androidx.lifecycle.LiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.benefit_overview.Benefits
import com.talderia.model.benefit_overview.Plans
import com.talderia.model.benefit_overview.ServiceTypes

interface IMPMWhatsCoveredViewModel : IBaseMPMFragmentViewModel {
    fun getCallVisibility(activity: Activity): Int
    fun getChatVisibility(activity: Activity): Int
    fun getEmailVisibility(activity: Activity): Int
    fun getMedicalCoverageList(activity: Activity): ArrayList<ServiceTypes>
    /**
     * Returns the result directly rather than through LiveData, so it can be rendered in the same
     * call.
     */
    fun getDentalCoverageList(activity: Activity): ArrayList<ServiceTypes>
    /**
     * The dental fragment keeps its own planId field and does not read or write this property.
     */
    var planId: String
    var lineOfBusiness: String
    var productName: String?
    var coverageStatus: String
    var groupNumber: String
    var subGroupName: String
    var subGroupNumber: String
    var selectedGroupName: String
    var selectedCoverage: String
    var isFiltered: Boolean

    val responseWhatsCoveredCoverage: LiveData<NetworkResult<List<Benefits>>>
    val responseBenefitsPlan: LiveData<NetworkResult<List<Plans>>>
    val responseServiceList: LiveData<NetworkResult<List<ServiceTypes>>>

    fun getBenefitsWhatsCoveredServiceTypes(
        featureName: String,
        coverageId: String,
        subscriberId: String,
        planId: String
    )

    fun getCoverageDetail(
        featureName: String,
        memberId: String,
        coveredId: String,
        serviceTypeCode: String,
        planId: String
    )

    /**
     * The outcome arrives on responseBenefitsPlan as Loading, then Success or Error.
     */
    fun getPlanDetail(featureName: String, memberId: String, coverageId: String)

}
