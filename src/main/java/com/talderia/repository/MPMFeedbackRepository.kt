/*
 * Submits a feedback request through IMPMFeedbackService, passing the caller's token in the
 * featureName slot, and returns the bodiless Response for the caller to check.
 */
package com.talderia.repository

import com.talderia.api.IMPMFeedbackService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.FeedbackRequest
import retrofit2.Response

class MPMFeedbackRepository(private val api: IMPMFeedbackService) : BaseMPMRespository(),
    IMPMFeedbackRepository {

    override suspend fun postFeedback(
        token: String,
        request: FeedbackRequest
    ): Response<Void> {
        return api.postFeedbackData(
            featureName = token,
            feedbackRequest = request
        )
    }

}
