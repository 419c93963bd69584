/*
 * Declares one Retrofit call that posts a list of claim submission items to the documents
 * endpoint.
 */
package com.talderia.api

import com.talderia.model.ClaimsSubmissionArray
import com.talderia.model.ClaimsSubmissionDetailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IMPMClaimSubmissionService {

    /**
     * The scan indicator is a Boolean header, which Retrofit sends as its text form. The body is a
     * whole list, so several items go in one request.
     */
    @POST("v2/ecm/documents")
    suspend fun getClaimSubmissionDetail(
        @Header("X-Client-FeatureName") featureId: String,
        @Header("X-HZN-ClientName") hznClientName: String,
        @Header("X-HZN-ScanIndicator") hZNScanIndicator: Boolean,
        @Header("X-HZN-DocType") hZNDocType: String,
        @Header("X-HZN-ClientSubmitDateTime") hZNClientSubmitDateTime: String,
        @Body claimsSubmissionArray: List<ClaimsSubmissionArray>
    ): Response<ClaimsSubmissionDetailResponse>
}
