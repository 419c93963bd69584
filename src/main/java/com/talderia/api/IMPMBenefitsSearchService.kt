/*
 * Declares Retrofit suspend calls under v1/medicaid for a member search, a plan's benefits and a
 * PCP search. The same BenefitsSearchRequest body type serves both POST searches.
 */
package com.talderia.api

import com.talderia.model.benifits_search.BenefitsSearchPlanResponse
import com.talderia.model.benifits_search.BenefitsSearchRequest
import com.talderia.model.benifits_search.MembersGenderResponse
import com.talderia.model.benifits_search.SearchPcpResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface IMPMBenefitsSearchService {
    /**
     * Posts the search request to the members search endpoint and reads the result as a
     * MembersGenderResponse.
     */
    @POST("v1/medicaid/members/search")
    suspend fun getMemberGender(
        @Header("X-Client-FeatureName") featureName: String,
        @Body request: BenefitsSearchRequest
    ): Response<MembersGenderResponse>

    @GET("v1/medicaid/members/benefits/{planId}")
    suspend fun benefitsSearchPlan(
        @Header("X-Client-FeatureName") featureName: String,
        @Path("planId") planId: String
    ): Response<BenefitsSearchPlanResponse>

    /**
     * Adds client name and submit time headers that getMemberGender does not send.
     */
    @POST("v1/medicaid/coverages/pcp/search")
    suspend fun searchPCPForHNJH(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientSubmitDateTime: String,
        @Body request: BenefitsSearchRequest
    ): Response<SearchPcpResponse>
}
