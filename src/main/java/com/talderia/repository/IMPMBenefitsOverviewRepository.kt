/*
 * Declares suspending calls for the benefits overview: a member's PCP, a PCP by provider id, plan
 * benefits, additional plan details, what's-covered service types and coverage. Every call takes
 * memberId and returns a Retrofit Response, so status and body checks stay with the caller.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.benefit_overview.BenefitsPlansResponse
import com.talderia.model.benefit_overview.BenefitsServiceTypesResponse
import com.talderia.model.benefit_overview.WhatsCoveredCoverageResponse
import com.talderia.model.view_pcp.MemberPCPModel
import com.talderia.model.view_pcp.PCPModel
import retrofit2.Response

interface IMPMBenefitsOverviewRepository:IMPMRepository {
    suspend fun getMemberPCP(memberId: String, subscriberId: String, effectiveDate: String): Response<MemberPCPModel>
    suspend fun getPCP(memberId: String, providerId: String, effectiveDate: String): Response<PCPModel>
    suspend fun getBenefitsOverviewPlans(memberId: String, planId: String, language: String, date: String):
            Response<BenefitsPlansResponse>
    /**
     * This overload takes no date. Both overloads return BenefitsPlansResponse, so callers pick
     * one by whether they have a date to send.
     */
    suspend fun getBenefitsOverviewPlans(memberId: String, planId: String, language: String):
            Response<BenefitsPlansResponse>
    suspend fun getWhatsCoveredCoverage(memberId: String, planId: String, serviceType: String, language: String, date:String): Response<WhatsCoveredCoverageResponse>
    suspend fun getBenefitsWhatsCoveredServiceTypes(memberId: String, planId: String, language: String, date: String): Response<BenefitsServiceTypesResponse>
    /**
     * Takes the same parameters and returns the same BenefitsPlansResponse type as the dated
     * getBenefitsOverviewPlans.
     */
    suspend fun getBenefitsOverviewPlanAdditional(memberId: String, planId: String, language: String, date: String): Response<BenefitsPlansResponse>
}
