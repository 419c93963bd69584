/*
 * Builds and sends advisory and health alert requests through IMPMHealthAlertService. The member
 * and subscriber identifiers come from Constants rather than from parameters. Some methods pass a
 * payload built by the caller straight through. getAdvisoryHealthUpdateDetail and
 * getAdvisoryUpdateDetail assemble the request body themselves, and the latter turns an option
 * path into a fixed code through getNcompassOptionValue and stamps the current Eastern time
 * through Helper.
 */
package com.talderia.repository

import com.talderia.api.IMPMHealthAlertService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.AdvisoryUpdateRequest
import com.talderia.model.AdvisoryUpdateResponse
import com.talderia.model.HealthAlertRequest
import com.talderia.model.HealthAlertResponse
import com.talderia.model.advisory.AdvisoryBackOfficeDataResponse
import com.talderia.model.advisory.AdvisoryHealthAlertRequestPayload
import com.talderia.model.advisory.AdvisoryHealthAlertResponsePayload
import com.talderia.model.advisory.RecommendedAction
import com.talderia.model.advisory.update.Advisory
import com.talderia.model.advisory.update.HealthAlertDetailUpdateRequest
import com.talderia.model.advisory.update.RecommendedActions
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import retrofit2.Response

class MPMHealthAlertRepository(private val api: IMPMHealthAlertService) : BaseMPMRespository(),
    IMPMHealthAlertRepository {

    /**
     * In this overload the caller supplies the whole search payload; only the feature id and the
     * constant member id are added.
     */
    override suspend fun getAdvisorySearchDetail(
        featureInstanceId: String,
        request: AdvisoryHealthAlertRequestPayload
    ): Response<AdvisoryHealthAlertResponsePayload> {
        return api.advisoryHealthSearchDetail(
            featureName = featureInstanceId,
            memberId = Constants.MEMBER_ID,
            advisoryReviewRequests = request
        )
    }

    /**
     * This overload builds a HealthAlertRequest that holds only Constants.SUBSCRIBER_ID, so every
     * call searches for that same subscriber.
     */
    override suspend fun getAdvisorySearchDetail(featureInstanceId: String):
            Response<HealthAlertResponse> {
        return api.advisorySearchDetail(
            featureName = featureInstanceId,
            memberId = Constants.MEMBER_ID,
            advisoryReviewRequests = HealthAlertRequest(subscriberId = Constants.SUBSCRIBER_ID)
        )
    }

    /**
     * Maps an option path to a fixed code. For example, "/already-completed" becomes
     * "ncompasssc_member_notinterested", while any other path, including null, yields an empty
     * string that getAdvisoryUpdateDetail still sends.
     */
    private fun getNcompassOptionValue(value: String?): String {
        return when (value) {
            "/show-me-later" -> "ncompasssc_membergoal_remindnextcall"
            "/already-completed" -> "ncompasssc_member_notinterested"
            else -> ""
        }
    }

    /**
     * The token is the only caller input; the second argument is always the literal "mobile".
     */
    override suspend fun advisoryBackOfficeData(token: String): Response<AdvisoryBackOfficeDataResponse> {
        return api.advisoryBackOfficeData(token, "mobile")
    }

    /**
     * Wraps exactly one advisory holding exactly one recommended action into an update request,
     * copying the action's fields one by one.
     */
    override suspend fun getAdvisoryHealthUpdateDetail(
        featureInstanceId: String,
        advisoryId: String,
        userInteractionId: String,
        recommendedAction: RecommendedAction,
        title: String
    ): Response<AdvisoryUpdateResponse> {
        val memberId = Constants.MEMBER_ID

        // selectedStatus is always set to the string "true", so the copied action is sent as
        // selected whatever the source action held.
        val advisoryList = arrayListOf(
            Advisory(
                advisoryId = advisoryId,
                interactionId = userInteractionId,
                recommendedActions = arrayListOf(
                    RecommendedActions(
                        action = recommendedAction.action,
                        category = recommendedAction.category,
                        defaultIndicator = recommendedAction.defaultIndicator,
                        outcome = recommendedAction.outcome,
                        selectedStatus = "true",
                        sequenceNumber = recommendedAction.sequenceNumber
                    )
                )
            )
        )

        // title (the member id the caller passes) goes out as the body's memberId. The channel is
        // always "Digital".
        val advisoryHealthUpdateRequest = HealthAlertDetailUpdateRequest(
            advisories = advisoryList,
            cardId = Constants.CARD_ID,
            channel = "Digital",
            memberId = title,
            subscriberId = Constants.SUBSCRIBER_ID
        )

        // The argument memberId here is Constants.MEMBER_ID, which is separate from the body's
        // memberId.
        return api.advisoryHealthUpdateDetail(
            featureName = featureInstanceId,
            memberId = memberId,
            advisoryUpdateRequest = advisoryHealthUpdateRequest
        )
    }

    override suspend fun getAdvisoryHealthUpdateWithDynamicDataSet(
        featureInstanceId: String,
        dataSet: HealthAlertDetailUpdateRequest
        , title: String):
            Response<AdvisoryUpdateResponse> {
        // The caller-built dataSet is sent unchanged; only the feature id and the constant member
        // id are added around it.
        return api.advisoryHealthUpdateDetail(
            featureName = featureInstanceId,
            memberId = Constants.MEMBER_ID,
            advisoryUpdateRequest = dataSet
        )
    }

    override suspend fun getAdvisoryUpdateDetail(
        token: String,
        optionPath: String,
        advisoryId: String
    ): Response<AdvisoryUpdateResponse> {
        // The body is built positionally, so these eight values must stay in the order of
        // AdvisoryUpdateRequest's constructor. The member id appears once as a plain value and
        // once wrapped in MemberId, and the timestamp is taken at call time.
        return api.advisoryUpdateDetail(
            token,
            Constants.MEMBER_ID,
            AdvisoryUpdateRequest(
                Constants.MEMBER_ID,
                "nasco_ncompass_servicecenter",
                "true",
                advisoryId,
                getNcompassOptionValue(optionPath),
                AdvisoryUpdateRequest.MemberId(Constants.MEMBER_ID),
                "EST",
                Helper.getCurrentDateTimeInEst()
            )
        )
    }

}
