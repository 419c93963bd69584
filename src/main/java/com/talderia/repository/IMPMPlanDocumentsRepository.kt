/*
 * Declares the plan documents contract: downloading a document by id, fetching subscriber contacts
 * for plan documents, searching documents, and submitting SBC mail and service requests. All calls
 * are suspend functions returning a Retrofit Response, so HTTP failures show up as unsuccessful
 * responses rather than thrown errors.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.plan_documents.SubscriberContactsPlanDocumentResponse
import com.talderia.model.plan_documents.sbc_mail_request.request.SbcMemberMailRequestRequest
import com.talderia.model.plan_documents.sbc_mail_request.response.SbcMemberMailRequestResponse
import com.talderia.model.plan_documents.search_document.request.SearchDocumentsRequest
import com.talderia.model.plan_documents.search_document.response.SearchDocumentsResponse
import com.talderia.model.plan_documents.service_request.request.ServiceRequestRequest
import com.talderia.model.plan_documents.service_request.response.ServiceRequestResponse
import okhttp3.ResponseBody
import retrofit2.Response

interface IMPMPlanDocumentsRepository : IMPMRepository {

    /**
     * Returns the raw ResponseBody so the document's bytes can be streamed; the caller owns the
     * body and must close it.
     */
    suspend fun downloadPlanDocument(
        token: String,
        documentId: String
    ): Response<ResponseBody>

    /**
     * Takes no subscriber id; only the token is passed.
     */
    suspend fun getSubscriberContactsPlanDocument(
        token: String): Response<SubscriberContactsPlanDocumentResponse>

    suspend fun searchPlanDocuments(
        token: String,
        request: SearchDocumentsRequest): Response<SearchDocumentsResponse>

    suspend fun sbcMemberMailRequestPlanDocument(
        token: String,
        request: SbcMemberMailRequestRequest
    ): Response<SbcMemberMailRequestResponse>

    suspend fun serviceRequestPlanDocument(
        token: String,
        request: ServiceRequestRequest): Response<ServiceRequestResponse>

}
