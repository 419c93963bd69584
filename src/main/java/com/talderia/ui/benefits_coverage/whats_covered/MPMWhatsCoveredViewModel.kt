/*
 * Holds the state and network results for a screen showing what a benefit plan covers. Each of the
 * three fetch methods launches a coroutine in viewModelScope and calls the repository for plans,
 * service types or benefits. Each posts a loading state, then either a success with the list or an
 * error, to a private event source that observers read through a read-only LiveData. The public
 * string fields are plain mutable state for callers and no shown method reads them. Visibility
 * methods turn VisibilityManager feature flags into View.VISIBLE or View.GONE for the contact
 * options, and the coverage list methods pass through to WhatsCoveredHelper.
 */
package com.talderia.ui.benefits_coverage.whats_covered

import android.app.Activity
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.benefit_overview.Benefits
import com.talderia.model.benefit_overview.Plans
import com.talderia.model.benefit_overview.ServiceTypes
import com.talderia.model.postErrorEvent
import com.talderia.model.postLoadingEvent
import com.talderia.repository.IMPMBenefitsOverviewRepository
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.HCCHelper
import com.talderia.utils.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class MPMWhatsCoveredViewModel @Inject constructor(
  private val repository: IMPMBenefitsOverviewRepository
) : BaseMPMFragmentViewModel(), IMPMWhatsCoveredViewModel {

  override var isFiltered: Boolean = false
  override var subGroupName = ""
  override var groupNumber = ""
  override var subGroupNumber = ""
  override var lineOfBusiness = ""
  override var productName: String? = ""
  override var selectedCoverage = ""
  override var coverageStatus = ""
  override var selectedGroupName = ""
  override var planId: String = ""

  /**
   * Private mutable source for plan results; callers only get the read-only responseBenefitsPlan
   * view, so results are posted from this class alone.
   */
  private val _responsePlan = SingleLiveEvent<NetworkResult<List<Plans>>>()

  private val _responseServiceList = SingleLiveEvent<NetworkResult<List<ServiceTypes>>>()
  private val _responseCoverage = SingleLiveEvent<NetworkResult<List<Benefits>>>()


  override val responseBenefitsPlan: LiveData<NetworkResult<List<Plans>>>
    get() = _responsePlan

  override val responseServiceList: LiveData<NetworkResult<List<ServiceTypes>>>
    get() = _responseServiceList
  override val responseWhatsCoveredCoverage: LiveData<NetworkResult<List<Benefits>>>
    get() = _responseCoverage


  override fun getPlanDetail(
    featureName: String, memberId: String, coverageId: String
  ) {
    viewModelScope.launch {
      // The request is skipped only when both ids are blank, so one blank id still reaches the
      // repository. A skipped call posts nothing, not even loading, so observers keep their last
      // value.
      if (memberId.isBlank() && coverageId.isBlank()) return@launch
      // Loading is posted before the suspend call, so observers see it before any result.
      _responsePlan.postLoadingEvent()
      val response =
        repository.getBenefitsOverviewPlans(
          featureName, memberId, coverageId, "benefitPeriods"
        )
      // The null-body branches post an error and return from the coroutine, so this postValue runs
      // only for a usable success or a non-2xx response. For example, a 200 response whose body
      // has no plans gives an error with an empty message.
      _responsePlan.postValue(
        if (response.isSuccessful) {
          if (response.body() == null) {
            _responsePlan.postErrorEvent(errorMessage = "")
            return@launch
          }
          if (response.body()?.plans == null) {
            _responsePlan.postErrorEvent(errorMessage = "")
            return@launch
          }
          // The double-bang cannot throw here because both null cases returned above.
          NetworkResult.Success(response.body()?.plans!!)
        } else {
          println("Error ${response.errorBody()}")
          // A failed HTTP response reports the raw status message, for example "Not Found" for a
          // 404.
          NetworkResult.Error(message = response.raw().message)
        })
    }
  }

  override fun getBenefitsWhatsCoveredServiceTypes(
    featureName: String,
    memberId: String,
    coverageId: String,
    planId: String
  ) {
    viewModelScope.launch {
      if (memberId.isBlank() && coverageId.isBlank()) return@launch
      _responseServiceList.postLoadingEvent()
      // The planId parameter shadows the planId property, so the value sent is the caller's
      // argument, not the stored field.
      val response =
        repository.getBenefitsWhatsCoveredServiceTypes(featureName, memberId, coverageId, planId)

      _responseServiceList.postValue(
        if (response.isSuccessful) {
          if (response.body() == null) {
            _responseServiceList.postErrorEvent(errorMessage = "")
            return@launch
          }
          if (response.body()?.serviceTypes == null) {
            _responseServiceList.postErrorEvent(errorMessage = "")
            return@launch
          }
          // Same checks as getPlanDetail: a missing body or a null serviceTypes list ends in an
          // error event, never an empty success.
          NetworkResult.Success(response.body()?.serviceTypes!!)
        } else {
          println("Error ${response.errorBody()}")
          NetworkResult.Error(message = response.raw().message)
        })
    }
  }


  override fun getCoverageDetail(
    featureName: String,
    memberId: String,
    coverageId: String,
    planId: String,
    request: String
  ) {
    viewModelScope.launch {
      if (memberId.isBlank() && coverageId.isBlank()) return@launch
      _responseCoverage.postLoadingEvent()
      // The request string is forwarded unchanged and chooses nothing in this class.
      val response =
        repository.getWhatsCoveredCoverage(
          featureName, memberId, coverageId, planId, request
        )
      _responseCoverage.postValue(
        if (response.isSuccessful) {
          if (response.body() == null) {
            _responseCoverage.postErrorEvent(errorMessage = "")
            return@launch
          }
          if (response.body()?.benefits == null) {
            _responseCoverage.postErrorEvent(errorMessage = "")
            return@launch
          }
          NetworkResult.Success(response.body()?.benefits!!)
        } else {
          println("Error ${response.errorBody()}")
          NetworkResult.Error(message = response.raw().message)
        })
    }
  }

  private fun isEmailEnabledInSharedPreferences(activity: Activity): Boolean {
    val isEmailUsVisible = VisibilityManager.checkVisibilityForFeature(
      activity.getString(R.string.emailUsFeatureId)
    )
    // With the short-circuit OR, the HCC flag is read only when the general email feature is
    // hidden. Its visibility is then passed to HCCHelper.isHCCEmailUsEnabled, which decides the
    // result.
    return isEmailUsVisible || HCCHelper.isHCCEmailUsEnabled(
      VisibilityManager.checkVisibilityForFeature(
        activity.getString(R.string.hccEmailUsFeatureId)
      )
    )
  }

  //region VISIBILITY METHODS

  override fun getEmailVisibility(mActivity: Activity): Int {
    val isEmailEnabled = isEmailEnabledInSharedPreferences(mActivity)

    return if (isEmailEnabled) View.VISIBLE
    else View.GONE
  }

  override fun getCallVisibility(mActivity: Activity): Int {
    val isCallUsFeatureIdVisible = VisibilityManager.checkVisibilityForFeature(
      mActivity.getString(R.string.callUsFeatureId),
    )
    return if (isCallUsFeatureIdVisible) View.VISIBLE
    else View.GONE
  }

  override fun getChatVisibility(mActivity: Activity): Int {
    val isChatVisible = VisibilityManager.checkVisibilityForFeature(
      mActivity.getString(R.string.serviceChatFeatureId),
    )

    // The health guide chat is only checked when the service chat is hidden
    val isHealthGuidValueVisible = !isChatVisible && VisibilityManager.checkVisibilityForFeature(
      mActivity.getString(R.string.healthGuideChatFeatureId)
    )

    // Chat shown gives VISIBLE; chat hidden but health guide shown gives VISIBLE; both hidden
    // gives GONE.
    return if (isChatVisible || isHealthGuidValueVisible) {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  //endregion

  override fun getDentalCoverageList(activity: Activity): ArrayList<ServiceTypes> {
    // Pure delegation; the activity is passed through so the helper can use it to build the list.
    return WhatsCoveredHelper.getDentalCoverageList(activity)
  }

  override fun getMedicalCoverageList(activity: Activity): ArrayList<ServiceTypes> {
    return WhatsCoveredHelper.getMedicalCoverageList(activity)
  }
}
