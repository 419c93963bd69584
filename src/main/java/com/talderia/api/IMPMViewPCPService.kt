/*
 * Declares Retrofit suspend calls to look up a member's gender, fetch the PCP for one member
 * coverage and search PCPs. Each call sends the X-Client-FeatureName header and returns a
 * Response, so callers check the HTTP status themselves and non-2xx replies do not throw.
 */
package com.talderia.api

import com.talderia.model.benifits_search.BenefitsSearchRequest
import com.talderia.model.benifits_search.MembersGenderResponse
import com.talderia.model.benifits_search.SearchPcpResponse
import com.talderia.model.view_pcp.PCPModel

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface IMPMViewPCPService {
    @POST("v1/medicaid/members/search")
    suspend fun getMemberGender(
        @Header("X-Client-FeatureName") featureName: String,
        @Body benefitsSearchRequest: BenefitsSearchRequest
    ): Response<MembersGenderResponse>

    @GET("v2/members/{memberId}/coverages/{coverageId}/pcp")
    suspend fun getPCP(
        @Header("X-Client-FeatureName") featureName: String,
        @Path(value = "coverageId") coverageId: String,
        @Path(value = "memberId") memberId: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientSubmitDateTime: String,
    ): Response<PCPModel>

    /**
     * This call sends the same BenefitsSearchRequest body type as getMemberGender.
     */
    @POST("v1/medicaid/coverages/pcp/search")
    suspend fun searchPCPForHNJH(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientSubmitDateTime: String,
        @Body searchPCPRequest: BenefitsSearchRequest
    ): Response<SearchPcpResponse>
}
