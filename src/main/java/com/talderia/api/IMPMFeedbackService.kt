/*
 * Posts a FeedbackRequest to the relative feedback path and returns Response<Void>, so only the
 * status code carries the outcome.
 */
package com.talderia.api

import com.talderia.model.FeedbackRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IMPMFeedbackService {


    @POST("feedback")
    suspend fun postFeedbackData(
        @Header("X-Client-FeatureName") featureName: String,
        @Body feedbackRequest: FeedbackRequest,
    ): Response<Void>


}
