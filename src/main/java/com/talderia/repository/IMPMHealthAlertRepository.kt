package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.AdvisoryUpdateResponse
import com.talderia.model.HealthAlertResponse
import com.talderia.model.advisory.AdvisoryBackOfficeDataResponse
import com.talderia.model.advisory.AdvisoryHealthAlertRequestPayload
import com.talderia.model.advisory.AdvisoryHealthAlertResponsePayload
import com.talderia.model.advisory.RecommendedAction
import com.talderia.model.advisory.update.HealthAlertDetailUpdateRequest
import retrofit2.Response

interface IMPMHealthAlertRepository : IMPMRepository {
    suspend fun advisoryBackOfficeData(memberId: String): Response<AdvisoryBackOfficeDataResponse>
    /**
     * Overloaded: this form takes no request and returns HealthAlertResponse, while the form below
     * takes a payload and returns AdvisoryHealthAlertResponsePayload.
     */
    suspend fun getAdvisorySearchDetail(memberId: String): Response<HealthAlertResponse>
    suspend fun getAdvisorySearchDetail(
        memberId: String,
        request: AdvisoryHealthAlertRequestPayload
    ): Response<AdvisoryHealthAlertResponsePayload>
    suspend fun getAdvisoryUpdateDetail(
        memberId: String, advisoryId: String, status: String
    ): Response<AdvisoryUpdateResponse>

    /**
     * Adds a RecommendedAction and backOfficeId to what getAdvisoryUpdateDetail sends; all three
     * update calls return AdvisoryUpdateResponse.
     */
    suspend fun getAdvisoryHealthUpdateDetail(
        memberId: String,
        advisoryId: String,
        status: String,
        action: RecommendedAction,
        backOfficeId: String
    ): Response<AdvisoryUpdateResponse>

    /**
     * uid is passed as its own argument, separate from the request body.
     */
    suspend fun getAdvisoryHealthUpdateWithDynamicDataSet(
        memberId: String,
        request: HealthAlertDetailUpdateRequest,
        uid:String
    ): Response<AdvisoryUpdateResponse>
}
