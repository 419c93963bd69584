/*
 * Implements IMPMAdditionalCoverageRepository by forwarding each call to one of two services. HNJH
 * coverage goes through the claims service, while COB and member-event calls go through the
 * coverage service. getCOB fills in the subscriber id from Constants.SUBSCRIBER_ID, whereas
 * postCOB takes it from the caller.
 */
package com.talderia.repository

import com.talderia.api.IMPMAdditionalCoverageService
import com.talderia.api.IMPMClaimsService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.AddCoverageRequest
import com.talderia.model.COBResponse
import com.talderia.model.CoverageHNJHRequest
import com.talderia.model.CoverageHNJHResponse
import com.talderia.model.member_events.create_event.request.CreateMemberEventsRequest
import com.talderia.model.member_events.search.request.SearchMemberEventsRequest
import com.talderia.utils.Constants
import retrofit2.Response

class MPMAdditionalCoverageRepository(private val api: IMPMAdditionalCoverageService, private val apiMember: IMPMClaimsService) : BaseMPMRespository(), IMPMAdditionalCoverageRepository {

    /**
     * Routed to apiMember, the claims service, not to the coverage service held in api.
     */
    override suspend fun getCoverageForHNJH(token: String, request: CoverageHNJHRequest): Response<CoverageHNJHResponse> {
        return apiMember.getCoverageForHNJH(token, request)
    }

    override suspend fun getCOB(token: String): Response<COBResponse> {
        // The subscriber id comes from Constants.SUBSCRIBER_ID rather than a parameter, so callers
        // cannot choose a different subscriber for this read.
        return api.getCOB(token, Constants.SUBSCRIBER_ID)
    }

    override suspend fun postCOB(token: String, subscriberId: String, memberId: String, request: AddCoverageRequest): Response<COBResponse> {
        return api.postCOB(token, subscriberId, memberId, request)
    }

    /**
     * Expression bodies infer the return type from the service call, so these results are whatever
     * type the service method declares.
     */
    override suspend fun createMemberEvents(token: String, request: CreateMemberEventsRequest) = api.createMemberEvents(token, request)

    override suspend fun searchMemberEvents(token: String, request: SearchMemberEventsRequest) = api.searchMemberEvents(token, request)
}
