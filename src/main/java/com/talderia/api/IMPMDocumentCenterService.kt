/*
 * Declares the Retrofit endpoints for the document center. These cover content-management searches
 * for forms and policy content, the quarterly summaries document search, 1095 tax forms and raw
 * document bytes. Each suspend call returns a Retrofit Response, so a non-success status comes
 * back as a response rather than an exception.
 */
package com.talderia.api

import com.talderia.ui.document_center.quarterly_summaries.QuarterlySummariesRequest
import com.talderia.ui.document_center.quarterly_summaries.QuarterlySummariesResponse
import com.talderia.ui.document_center.tax_documents.TaxFormResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IMPMDocumentCenterService {

    @GET("mp/outbound/content-management/api/v1/document_center/search?")
    suspend fun getDocumentCenterFormData(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("appcontext") appcontext: String,
        @Query("organization") organization: String,
    ): Response<ResponseBody>

    /**
     * The body is returned unparsed, and url_slug is sent as a query parameter alongside
     * appcontext and organization.
     */
    @GET("mp/outbound/content-management/api/v1/member-content?")
    suspend fun getDocumentCenterPoliciesData(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("url_slug") url_slug: String,
        @Query("appcontext") appcontext: String,
        @Query("organization") organization: String,
    ): Response<ResponseBody>



    /**
     * Uses the same path as searchDsnpIDCardDocumentID in IMPMIDCardService, with different
     * request and response models.
     */
    @POST("v4/documents/search")
    suspend fun getDocumentCenterQuarterlySummariesData(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientDateTime: String,
        @Body quarterlySummariesRequest: QuarterlySummariesRequest
    ): Response<QuarterlySummariesResponse>


    /**
     * accNumber fills the memberId segment and patientNumber fills coverageId, so swapping the two
     * arguments builds a different URL with no compile error.
     */
    @GET("v1/members/{memberId}/coverages/{coverageId}/taxForms/1095")
    suspend fun taxForms(
        @Header("X-Client-FeatureName") featureName: String,
        @Path("memberId") accNumber: String,
        @Path("coverageId") patientNumber: String
    ): Response<TaxFormResponse>


    /**
     * Because encoded = true, documentId goes into the path without URL-encoding, so slashes or
     * percent signs must already be in the form the server expects.
     */
    @GET("v4/documents/binary/{documentId}")
    suspend fun getDocument(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientDateTime: String,
        @Path(value = "documentId", encoded = true) documentId: String
    ): Response<ResponseBody>
}
