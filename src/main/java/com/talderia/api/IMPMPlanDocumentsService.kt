/*
 * Defines the plan document calls: subscriber contacts, service and summary mail requests for a
 * member, document search and single-document download. Each call sends the same three headers:
 * feature name, client name and submit timestamp. The two member requests add
 * X-HZN-RequestingMemberId beside the memberId path segment. Searching and downloading are
 * separate steps, so getDocument needs a documentId the caller already holds.
 */
package com.talderia.api

import com.talderia.model.plan_documents.SubscriberContactsPlanDocumentResponse
import com.talderia.model.plan_documents.sbc_mail_request.request.SbcMemberMailRequestRequest
import com.talderia.model.plan_documents.sbc_mail_request.response.SbcMemberMailRequestResponse
import com.talderia.model.plan_documents.search_document.request.SearchDocumentsRequest
import com.talderia.model.plan_documents.search_document.response.SearchDocumentsResponse
import com.talderia.model.plan_documents.service_request.request.ServiceRequestRequest
import com.talderia.model.plan_documents.service_request.response.ServiceRequestResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/*
    All Plan Documents related APIs
 */
interface IMPMPlanDocumentsService {

    @GET("v1/subscribers/{subscriberId}/contacts")
    suspend fun getSubscriberContactsPlanDocument(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientSubmitDateTime: String,
        @Path("subscriberId") subscriberId: String
    ): Response<SubscriberContactsPlanDocumentResponse>

    /**
     * requestingMemberId and memberId are distinct arguments, so the header and the path can name
     * different members. The same holds for the mail request below.
     */
    @POST("v2/members/{memberId}/services/serviceRequest")
    suspend fun serviceRequestPlanDocument(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientSubmitDateTime: String,
        @Header("X-HZN-RequestingMemberId") requestingMemberId: String,
        @Path("memberId") memberId: String,
        @Body request: ServiceRequestRequest
    ): Response<ServiceRequestResponse>

    @POST("v1/members/{memberId}/services/sbcMailRequest")
    suspend fun sbcMemberMailRequestPlanDocument(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientSubmitDateTime: String,
        @Header("X-HZN-RequestingMemberId") requestingMemberId: String,
        @Path("memberId") memberId: String,
        @Body request: SbcMemberMailRequestRequest
    ): Response<SbcMemberMailRequestResponse>

    /**
     * The search filters go in the body, so this call uses POST and takes no path ids.
     */
    @POST("v4/documents/search")
    suspend fun searchPlanDocuments(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientSubmitDateTime: String,
        @Body request: SearchDocumentsRequest
    ): Response<SearchDocumentsResponse>

    /**
     * With encoded set, documentId is inserted verbatim. The caller must percent-encode reserved
     * characters itself, and any slash in the id becomes a path separator. The bytes come back as
     * a raw ResponseBody that must be closed after reading.
     */
    @GET("v4/documents/binary/{documentId}")
    suspend fun getDocument(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientSubmitDateTime: String,
        @Path(value = "documentId", encoded = true) documentId: String
    ): Response<ResponseBody>
}
