/*
 * Fetches a member's health assessment score. memberId fills the path, requestingMemberId goes in
 * a header and subscriberId in the query, so the three IDs come from separate arguments.
 */
package com.talderia.api

import com.talderia.ui.wellness.health_assessement.HealthAssessementScoreModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface IMPMHealthAssessmentService {



    @GET("v1/members/{memberId}/healthAssessmentScore")
    suspend fun getHealthAssessmentScore(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-RequestingMemberId") requestingMemberId: String,
        @Header("X-HZN-ClientSubmitDateTime") clientDateTime: String,
        @Path(value = "memberId") memberId: String,
        @Query("subscriberId") subscriberId: String
        ): Response<HealthAssessementScoreModel>

}
