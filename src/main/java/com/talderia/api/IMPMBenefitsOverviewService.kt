/*
 * Declares Retrofit suspend calls that step down through a member's benefits: the plans of a
 * coverage, the service types of one plan, the coverage detail for chosen service types, and the
 * primary care provider records. The later calls take a planId path value, so they need a plan
 * identified first. Every call carries the feature-name header, and the two PCP calls differ in
 * both version and path shape.
 */
package com.talderia.api

import com.talderia.model.benefit_overview.BenefitsPlansResponse
import com.talderia.model.benefit_overview.BenefitsServiceTypesResponse
import com.talderia.model.benefit_overview.WhatsCoveredCoverageResponse
import com.talderia.model.view_pcp.MemberPCPModel
import com.talderia.model.view_pcp.PCPModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface IMPMBenefitsOverviewService {
    /**
     * Same path and response type as getBenefitsOverviewPlanAdditional below. Only the v1 version
     * segment differs.
     */
    @GET("v1/members/{memberId}/coverages/{coverageId}/plans")
    suspend fun benefitsOverviewPlans(
        @Header("X-Client-FeatureName") featureName: String,
        @Path("memberId") memberId: String,
        @Path("coverageId") coverageId: String,
        @Query("sections") sections: String
    ): Response<BenefitsPlansResponse>

    @GET("v2/members/{memberId}/coverages/{coverageId}/plans")
    suspend fun getBenefitsOverviewPlanAdditional(
        @Header("X-Client-FeatureName") featureName: String,
        @Path("memberId") memberId: String,
        @Path("coverageId") coverageId: String,
        @Query("sections") sections: String
    ): Response<BenefitsPlansResponse>

    @GET("v1/members/{memberId}/coverages/{coverageId}/plans/{planId}/benefits/serviceTypes")
    suspend fun benefitsWhatsCoveredServiceList(
        @Header("X-Client-FeatureName") featureName: String,
        @Path("memberId") memberId: String,
        @Path("coverageId") coverageId: String,
        @Path("planId") planId: String
    ): Response<BenefitsServiceTypesResponse>

    /**
     * serviceTypes is sent as a single String query value, so combining several types is done by
     * the caller.
     */
    @GET("v1/members/{memberId}/coverages/{coverageId}/plans/{planId}/benefits")
    suspend fun getWhatsCoveredCoverage(
        @Header("X-Client-FeatureName") featureName: String,
        @Path("memberId") memberId: String,
        @Path("coverageId") coverageId: String,
        @Path("planId") planId: String,
        @Query("serviceTypes") serviceTypes: String
    ): Response<WhatsCoveredCoverageResponse>

    /**
     * coverageId is declared before memberId here, unlike in the plan calls above. Both are
     * Strings, so swapped positional arguments would still compile; passing them by name avoids
     * that.
     */
    @GET("v2/members/{memberId}/coverages/{coverageId}/pcp")
    suspend fun getPCP(
        @Header("X-Client-FeatureName") featureName: String,
        @Path("coverageId") coverageId: String,
        @Path("memberId") memberId: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientSubmitDateTime: String
    ): Response<PCPModel>

    /**
     * Uses the subscriber id and the v1 plural pcps path. Again coverageId is declared before the
     * id.
     */
    @GET("v1/subscribers/{subscriberId}/coverages/{coverageId}/pcps")
    suspend fun getMemberPCP(
        @Header("X-Client-FeatureName") featureName: String,
        @Path("coverageId") coverageId: String,
        @Path("subscriberId") subscriberId: String
    ): Response<MemberPCPModel>
}
