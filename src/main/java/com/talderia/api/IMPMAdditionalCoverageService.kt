/*
 * Declares a Retrofit interface whose suspend methods read and change a subscriber's
 * coordination-of-benefits record, and create or search member events. Each call sends the
 * X-Client-FeatureName header. Each returns the raw Retrofit Response, so an HTTP error status
 * comes back as a value the caller must check rather than as a thrown exception.
 */
package com.talderia.api

import com.talderia.model.AddCoverageRequest
import com.talderia.model.COBResponse
import com.talderia.model.member_events.create_event.request.CreateMemberEventsRequest
import com.talderia.model.member_events.create_event_response.CreateMemberEventsResponse
import com.talderia.model.member_events.search.request.SearchMemberEventsRequest
import com.talderia.model.member_events.search.response.SearchMemberEventsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface IMPMAdditionalCoverageService {
    @GET("v2/subscribers/{subscriberId}/cob")
    suspend fun getCOB(
        @Header("X-Client-FeatureName") featureName: String,
        @Path("subscriberId") subscriberId: String,
    ): Response<COBResponse>

    /**
     * The userType path segment comes before the id, so the caller picks which user collection the
     * change request targets. The coverage change itself travels in the request body.
     */
    @POST("v2/{userType}/{id}/services/cobChangeRequest")
    suspend fun postCOB(
        @Header("X-Client-FeatureName") featureName: String,
        @Path("userType") userType: String,
        @Path("id") id: String,
        @Body addCoverageRequest: AddCoverageRequest
    ): Response<COBResponse>


    /**
     * Posts to the same path as postMemberEvent in the contact-us interface, but with a typed
     * CreateMemberEventsRequest body and a typed response.
     */
    @POST("v2/parties/memberevents")


    suspend fun createMemberEvents(
        @Header("X-Client-FeatureName") featureName: String,
        @Body request: CreateMemberEventsRequest
    ): Response<CreateMemberEventsResponse>

    /**
     * The search response is parsed as a list of SearchMemberEventsResponse rather than as a
     * single object.
     */
    @POST("v2/parties/memberevents/search")
    suspend fun searchMemberEvents(
        @Header("X-Client-FeatureName") featureName: String,
        @Body request: SearchMemberEventsRequest
    ): Response<ArrayList<SearchMemberEventsResponse>>
}
