/*
 * Declares suspending calls for a member's additional coverage (COB), HNJH coverage lookups and
 * member events. Every call is keyed by memberId and returns the raw Retrofit Response, so the
 * caller checks the status and body itself.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.AddCoverageRequest
import com.talderia.model.COBResponse
import com.talderia.model.CoverageHNJHRequest
import com.talderia.model.CoverageHNJHResponse
import com.talderia.model.member_events.create_event.request.CreateMemberEventsRequest
import com.talderia.model.member_events.create_event_response.CreateMemberEventsResponse
import com.talderia.model.member_events.search.request.SearchMemberEventsRequest
import com.talderia.model.member_events.search.response.SearchMemberEventsResponse
import retrofit2.Response
import java.util.ArrayList

interface IMPMAdditionalCoverageRepository: IMPMRepository {
    suspend fun getCOB(memberId : String): Response<COBResponse>

    /**
     * Returns the same COBResponse type as getCOB; name and type are passed as separate arguments
     * next to the AddCoverageRequest.
     */
    suspend fun postCOB(memberId : String, name : String, type : String,   additionalCoverageRequest: AddCoverageRequest): Response<COBResponse>

    suspend fun getCoverageForHNJH(memberId : String, request: CoverageHNJHRequest): Response<CoverageHNJHResponse>

    suspend fun createMemberEvents(memberId : String, request: CreateMemberEventsRequest): Response<CreateMemberEventsResponse>
    /**
     * The result is a java.util.ArrayList of SearchMemberEventsResponse rather than a single
     * object.
     */
    suspend fun searchMemberEvents(memberId : String, request: SearchMemberEventsRequest): Response<ArrayList<SearchMemberEventsResponse>>

}
