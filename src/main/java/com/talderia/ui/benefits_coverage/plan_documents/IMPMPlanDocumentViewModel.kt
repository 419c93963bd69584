/*
 * Declares the contract of the plan document screen's view model: request methods taking a member
 * id plus a request object, helpers returning strings derived from a group, a policy charge or a
 * language name, and observable results. Each result is declared twice, as a read-only LiveData of
 * NetworkResult and as an underscored MutableLiveData of the same payload type. The three document
 * search results all carry SearchDocumentsResponse, so an observer tells SBC, future SBC and
 * booklet results apart only by which property it watches.
 */
package com.talderia.ui.benefits_coverage.plan_documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.id_card.contact_search.ContactSearchResponse
import com.talderia.model.plan_documents.GroupDetail
import com.talderia.model.plan_documents.SubscriberContactsPlanDocumentResponse
import com.talderia.model.plan_documents.sbc_mail_request.request.SbcMemberMailRequestRequest
import com.talderia.model.plan_documents.sbc_mail_request.response.SbcMemberMailRequestResponse
import com.talderia.model.plan_documents.search_document.request.SearchDocumentsRequest
import com.talderia.model.plan_documents.search_document.response.SearchDocumentsResponse
import com.talderia.model.plan_documents.service_request.request.ServiceRequestRequest
import com.talderia.model.plan_documents.service_request.response.ServiceRequestResponse

import java.util.ArrayList

interface IMPMPlanDocumentViewModel : IBaseMPMFragmentViewModel {

    /*****************************************************************
     * LiveData & MutableLiveData Objects
     ******************************************************************/
    val responseSearchPlanDocumentsFutureSBC: LiveData<NetworkResult<SearchDocumentsResponse>>
    /**
     * Because the mutable twin is part of the interface, any code holding this type can set the
     * value, not only the implementing class.
     */
    val _responseSearchPlanDocumentsFutureSBC: MutableLiveData<NetworkResult<SearchDocumentsResponse>>

    val responseSearchPlanDocumentsBooklets: LiveData<NetworkResult<SearchDocumentsResponse>>
    val _responseSearchPlanDocumentsBooklets: MutableLiveData<NetworkResult<SearchDocumentsResponse>>

    val responseSearchPlanDocumentsSBC: LiveData<NetworkResult<SearchDocumentsResponse>>
    val _responseSearchPlanDocumentsSBC: MutableLiveData<NetworkResult<SearchDocumentsResponse>>

    val responseContactsPlanDocument: LiveData<NetworkResult<SubscriberContactsPlanDocumentResponse>>
    val _responseContactsPlanDocument: MutableLiveData<NetworkResult<SubscriberContactsPlanDocumentResponse>>

    val responseMemberContactSearch: LiveData<NetworkResult<ContactSearchResponse>>
    val _responseMemberContactSearch: MutableLiveData<NetworkResult<ContactSearchResponse>>

    val responseSbcMemberMailRequestPlanDocument: LiveData<NetworkResult<SbcMemberMailRequestResponse>>
    val _responseSbcMemberMailRequestPlanDocument: MutableLiveData<NetworkResult<SbcMemberMailRequestResponse>>

    val responseServiceRequestResponsePlanDocument: LiveData<NetworkResult<ServiceRequestResponse>>
    val _responseServiceRequestResponsePlanDocument: MutableLiveData<NetworkResult<ServiceRequestResponse>>
    /**
     * Unlike the response properties this is a var with no read-only counterpart, so callers may
     * both set its value and replace the LiveData itself.
     */
    var isVisibleFilter: MutableLiveData<Boolean>

    /*****************************************************************
     * Methods
     ******************************************************************/


    fun searchPlanDocumentsForSBC(memberId: String, request: SearchDocumentsRequest)
    /**
     * Shares its parameters with the SBC search; the booklet and SBC results are declared as
     * separate LiveData pairs even though both hold SearchDocumentsResponse.
     */
    fun searchPlanDocumentsForBenefitBooklets(memberId: String, request: SearchDocumentsRequest)
    fun getSubscriberContactsPlanDocument(memberId: String)
    fun getMemberContacts(appType: String, memberId: String, subscriberId: String)

    /**
     * Returns a java.util.ArrayList rather than a Kotlin List, so callers receive a mutable list.
     */
    fun getGroupDetailList(defaultGroup: Boolean): ArrayList<GroupDetail>
    fun getPackageCodeForSelectedSubgroup(selectedGroup: GroupDetail): String
    fun getCoverageLOB(policyCharge: String): String
    fun sbcMemberMailRequestPlanDocument(
        memberId: String,
        sbcMemberMailRequestRequest: SbcMemberMailRequestRequest
    )

    fun serviceRequestPlanDocument(
        memberId: String,
        request: ServiceRequestRequest
    )



    fun getLanguageCode(language: String): String

}
