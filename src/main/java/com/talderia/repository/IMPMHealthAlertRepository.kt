/*
 * Declares suspending calls for health alerts and advisories: back-office data for a member,
 * advisory search details by feature instance id, and advisory updates. The update calls differ in
 * what they send, which is a status string, a single RecommendedAction, or a
 * HealthAlertDetailUpdateRequest.
 */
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
     * The two overloads return different models. This single-argument form returns
     * HealthAlertResponse, while the form taking AdvisoryHealthAlertRequestPayload returns
     * AdvisoryHealthAlertResponsePayload.
     */
    suspend fun getAdvisorySearchDetail(featureInstanceId: String): Response<HealthAlertResponse>
    suspend fun getAdvisorySearchDetail(
        featureInstanceId: String,
        request: AdvisoryHealthAlertRequestPayload
    ): Response<AdvisoryHealthAlertResponsePayload>
    /**
     * This update is keyed by memberId and advisoryId with a status string. The other two updates
     * are keyed by featureInstanceId.
     */
    suspend fun getAdvisoryUpdateDetail(
        memberId: String, advisoryId: String, status: String
    ): Response<AdvisoryUpdateResponse>

    /**
     * Sends one RecommendedAction of the advisory with the interaction id and member id; all three
     * update calls return AdvisoryUpdateResponse.
     */
    suspend fun getAdvisoryHealthUpdateDetail(
        featureInstanceId: String,
        advisoryId: String,
        userInteractionId: String,
        recommendedAction: RecommendedAction,
        title: String
    ): Response<AdvisoryUpdateResponse>

    /**
     * title is passed as its own argument, separate from the request body.
     */
    suspend fun getAdvisoryHealthUpdateWithDynamicDataSet(
        featureInstanceId: String,
        dataSet: HealthAlertDetailUpdateRequest,
        title:String
    ): Response<AdvisoryUpdateResponse>
}
