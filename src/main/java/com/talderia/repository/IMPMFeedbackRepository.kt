/*
 * Declares one suspending call that posts a member's FeedbackRequest; the Void response carries no
 * body.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.FeedbackRequest
import retrofit2.Response

interface IMPMFeedbackRepository: IMPMRepository {
    suspend fun postFeedback(
        memberId: String,
        request: FeedbackRequest
    ): Response<Void>
}
