/*
 * Declares a single Retrofit call that posts a CareManagerRequest to the case summaries search and
 * returns the raw Response.
 */
package com.talderia.api

import com.talderia.model.CareManagerRequest
import com.talderia.model.CareManagerResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IMPMCareManagerService {

    @POST("v2/members/caseSummaries/search")
    suspend fun viewCareManager(
        @Header("X-Client-FeatureName") featureName: String, @Body requestBody: CareManagerRequest
    ): Response<CareManagerResponse>
}
