/*
 * Declares the contract for a view model behind the health alert screens. Its request methods
 * return nothing: results arrive through observable holders, and most of those results are wrapped
 * in NetworkResult. Each of the five results is exposed twice, once as read-only LiveData for
 * observers and once as a MutableLiveData or SingleLiveEvent holder. It extends
 * IBaseMPMFragmentViewModel.
 */
package com.talderia.ui.health_alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.AdvisoryUpdateResponse
import com.talderia.model.HealthAlertResponse
import com.talderia.model.advisory.AdvisoryBackOfficeDataResponse
import com.talderia.model.advisory.AdvisoryHealthAlertRequestPayload
import com.talderia.model.advisory.AdvisoryHealthAlertResponsePayload
import com.talderia.model.advisory.RecommendedAction
import com.talderia.model.advisory.update.HealthAlertDetailUpdateRequest
import com.talderia.model.digital_content_list.DigitalContents
import com.talderia.utils.SingleLiveEvent

interface IMPMHealthAlertViewModel: IBaseMPMFragmentViewModel {
    val responseData : LiveData<NetworkResult<HealthAlertResponse>>
    val responseEvent : MutableLiveData<NetworkResult<HealthAlertResponse>>
    val responseDataAdvisory : LiveData<NetworkResult<AdvisoryHealthAlertResponsePayload>>
    val responseAdvisoryEvent : MutableLiveData<NetworkResult<AdvisoryHealthAlertResponsePayload>>
    fun cancelHealthAPI()
    /**
     * Every request method except cancelHealthAPI and getSavedAdvisoryBackOfficeData takes
     * advisoryId as its first parameter.
     */
    fun getAdvisoryHealthSearchDetail(advisoryId : String, payload: AdvisoryHealthAlertRequestPayload)
    fun getAdvisoryHealthUpdateDetail(advisoryId : String, memberId : String, healthAlert : String, eid : String, recommendedAction : RecommendedAction)
    /**
     * This takes a prepared request object plus alertActionId, where getAdvisoryHealthUpdateDetail
     * takes separate strings and a RecommendedAction.
     */
    fun getAdvisoryHealthUpdateWithDynamicDataSet(advisoryId: String, requestPayload: HealthAlertDetailUpdateRequest, alertActionId: String)
    fun getAdvisoryUpdateDetail(advisoryId : String, memberId : String, healthAlert : String)
    fun getAdvisorySearchDetail(advisoryId : String)
    fun getAdvisoryBackOfficeDataFromServer(advisoryId : String)
    fun getAdvisoryDigitalContentData(advisoryId : String)
    /**
     * Unlike getAdvisoryBackOfficeDataFromServer, this takes no advisoryId.
     */
    fun getSavedAdvisoryBackOfficeData()

    /**
     * The back-office data is not wrapped in NetworkResult and is nullable in both holders, so
     * observers must handle null.
     */
    val advisoryBackOfficeDataEvent : SingleLiveEvent<AdvisoryBackOfficeDataResponse?>
    val advisoryBackOfficeData : LiveData<AdvisoryBackOfficeDataResponse?>
    val update : LiveData<NetworkResult<AdvisoryUpdateResponse>>
    val updateEvent : MutableLiveData<NetworkResult<AdvisoryUpdateResponse>>
    val advisoryDigitalContentDataResponse : LiveData<NetworkResult<DigitalContents>>
    val advisoryDigitalContentDataResponseEvent : SingleLiveEvent<NetworkResult<DigitalContents>>



}
