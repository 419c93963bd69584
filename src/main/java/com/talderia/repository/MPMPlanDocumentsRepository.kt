/*
 * Wraps IMPMPlanDocumentsService for plan document search, document download, service requests,
 * SBC mail requests and subscriber contact lookup, returning each Retrofit Response as is. Each
 * method is one independent suspend call, and no state is shared beyond the injected service and
 * flavour.
 */
package com.talderia.repository

import com.talderia.api.IMPMPlanDocumentsService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.plan_documents.SubscriberContactsPlanDocumentResponse
import com.talderia.model.plan_documents.sbc_mail_request.request.SbcMemberMailRequestRequest
import com.talderia.model.plan_documents.sbc_mail_request.response.SbcMemberMailRequestResponse
import com.talderia.model.plan_documents.search_document.request.SearchDocumentsRequest
import com.talderia.model.plan_documents.search_document.response.SearchDocumentsResponse
import com.talderia.model.plan_documents.service_request.request.ServiceRequestRequest
import com.talderia.model.plan_documents.service_request.response.ServiceRequestResponse
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.variant.IMPMFlavor
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Every call sends the flavour's client name and Helper.getCurrentZuluTime() with the authorization
 * token.
 */
class MPMPlanDocumentsRepository(private val api: IMPMPlanDocumentsService, private val mpmFlavour: IMPMFlavor) :
    BaseMPMRespository(), IMPMPlanDocumentsRepository {
    override suspend fun searchPlanDocuments(
        authorization: String,
        request: SearchDocumentsRequest
    ): Response<SearchDocumentsResponse> {
        // The search criteria travel in the request body after the three header values.
        return api.searchPlanDocuments(authorization, mpmFlavour.mpmHeaderClientName, Helper.getCurrentZuluTime(), request)
    }

    override suspend fun downloadPlanDocument(
        authorization: String,
        jobId: String
    ): Response<ResponseBody> {
        // jobId selects the document. The content comes back as a raw ResponseBody, which the
        // caller must stream and close.
        return api.getDocument(authorization, mpmFlavour.mpmHeaderClientName, Helper.getCurrentZuluTime(), jobId)
    }

    override suspend fun serviceRequestPlanDocument(
        authorization: String,
        request: ServiceRequestRequest
    ): Response<ServiceRequestResponse> {
        // Constants.LOGIN_MEMBER_ID fills two separate positional parameters, so this request is
        // tied to the logged-in member rather than the subscriber.
        return api.serviceRequestPlanDocument(
            authorization, mpmFlavour.mpmHeaderClientName,
            Helper.getCurrentZuluTime(), Constants.LOGIN_MEMBER_ID,
            Constants.LOGIN_MEMBER_ID, request
        )
    }

    override suspend fun sbcMemberMailRequestPlanDocument(
        authorization: String,
        request: SbcMemberMailRequestRequest
    ): Response<SbcMemberMailRequestResponse> {
        // Uses the same header set as serviceRequestPlanDocument; only the endpoint and the body
        // and response types differ.
        return api.sbcMemberMailRequestPlanDocument(
            authorization, mpmFlavour.mpmHeaderClientName,
            Helper.getCurrentZuluTime(), Constants.LOGIN_MEMBER_ID,
            Constants.LOGIN_MEMBER_ID, request
        )
    }

    override suspend fun getSubscriberContactsPlanDocument(
        authorization: String
    ): Response<SubscriberContactsPlanDocumentResponse> {
        // This is the only call in this class that uses Constants.SUBSCRIBER_ID, and it sends no
        // request body.
        return api.getSubscriberContactsPlanDocument(
            authorization, mpmFlavour.mpmHeaderClientName,
            Helper.getCurrentZuluTime(), Constants.SUBSCRIBER_ID
        )
    }
}
