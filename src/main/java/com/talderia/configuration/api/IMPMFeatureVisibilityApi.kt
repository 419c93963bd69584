/*
 * Declares the Retrofit call that posts a visibility-rules search and returns the outcome wrapped
 * in MPMOperationCompleted.
 */
package com.talderia.configuration.api

import com.talderia.configuration.entities.serializables.MPMFeatureVisibilityApiResponse
import com.talderia.configuration.entities.serializables.MPMFeatureVisiblityApiRequest
import com.talderia.operation.MPMOperationCompleted
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface IMPMFeatureVisibilityApi {
    /**
     * The feature name travels in its own header, and headerMap adds any further caller-supplied
     * headers. The payload type is nullable, so callers must handle a missing response body.
     */
    @POST("v1/members/visibilityRules/search")
    suspend fun fetchMPMFeatureVisibilityConfig(
        @Header(
            "X-Client-FeatureName"
        )
        clientFeatureNameHeader: String,
        @HeaderMap
        headerMap: Map<String, String>,
        @Body
        mpmFeatureVisibilityApiRequestBody: MPMFeatureVisiblityApiRequest,
    ): MPMOperationCompleted<MPMFeatureVisibilityApiResponse?>
}
