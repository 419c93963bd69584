/*
 * Posts a visibility-rules search and returns the raw ResponseBody, leaving parsing to the caller.
 * Extra headers come from a caller-built map and are added alongside the fixed feature-name
 * header.
 */
package com.talderia.api

import com.talderia.configuration.entities.serializables.MPMFeatureVisiblityApiRequest

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface IMPMVisibilityService {
    @POST("v1/members/visibilityRules/search")
    suspend fun fetchMPMFeatureVisibility(
        @Header("X-Client-FeatureName") featureName: String,
        @HeaderMap headers: Map<String, String>,
        @Body requestBody: MPMFeatureVisiblityApiRequest,
    ): Response<ResponseBody>?
}
