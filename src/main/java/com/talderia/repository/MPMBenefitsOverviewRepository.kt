/*
 * Implements the benefits-overview repository by forwarding to IMPMBenefitsOverviewService and
 * adding the few values the service needs that callers don't pass. The three-argument overload of
 * getBenefitsOverviewPlans fixes the plan id slot to "planSummary". getPCP adds the flavor's
 * header client name and the current Zulu time. The other calls pass their arguments through in
 * the same order.
 */
package com.talderia.repository

import com.talderia.api.IMPMBenefitsOverviewService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.benefit_overview.BenefitsPlansResponse
import com.talderia.model.benefit_overview.BenefitsServiceTypesResponse
import com.talderia.model.benefit_overview.WhatsCoveredCoverageResponse
import com.talderia.model.view_pcp.MemberPCPModel
import com.talderia.model.view_pcp.PCPModel
import com.talderia.utils.Helper
import com.talderia.variant.IMPMFlavor
import retrofit2.Response

/**
 * mpmFlavour is read only in getPCP, where it supplies mpmHeaderClientName.
 */
class MPMBenefitsOverviewRepository(
    private val api: IMPMBenefitsOverviewService, private val mpmFlavour: IMPMFlavor
) : BaseMPMRespository(), IMPMBenefitsOverviewRepository {
    override suspend fun getBenefitsOverviewPlans(
        token: String,
        subscriberId: String,
        memberId: String,
        planId: String
    ): Response<BenefitsPlansResponse> {
        return api.benefitsOverviewPlans(token, subscriberId, memberId, planId)
    }

    /**
     * Overload without planId: sends the literal "planSummary" in the plan id position of the same
     * service call used by the four-argument overload.
     */
    override suspend fun getBenefitsOverviewPlans(
        token: String,
        subscriberId: String,
        memberId: String
    ): Response<BenefitsPlansResponse> {
        return api.benefitsOverviewPlans(token, subscriberId, memberId, "planSummary")
    }

    /**
     * Same argument list as getBenefitsOverviewPlans, but it calls a different service method.
     */
    override suspend fun getBenefitsOverviewPlanAdditional(
        token: String,
        subscriberId: String,
        memberId: String,
        planId: String
    ): Response<BenefitsPlansResponse> {
        return api.getBenefitsOverviewPlanAdditional(token, subscriberId, memberId, planId)
    }

    override suspend fun getBenefitsWhatsCoveredServiceTypes(
        token: String,
        subscriberId: String,
        memberId: String,
        planId: String
    ): Response<BenefitsServiceTypesResponse> {
        return api.benefitsWhatsCoveredServiceList(token, subscriberId, memberId, planId)
    }

    override suspend fun getPCP(token: String, subscriberId: String, memberId: String):
            Response<PCPModel> {
        // Helper.getCurrentZuluTime() is evaluated on each call, so every request carries a fresh
        // timestamp rather than one fixed when the repository was built.
        return api.getPCP(
            token,
            subscriberId, memberId, mpmFlavour.mpmHeaderClientName, Helper.getCurrentZuluTime()
        )
    }

    override suspend fun getWhatsCoveredCoverage(
        token: String,
        subscriberId: String,
        memberId: String,
        planId: String,
        coverageType: String
    ): Response<WhatsCoveredCoverageResponse> {
        return api.getWhatsCoveredCoverage(
            token,
            subscriberId,
            memberId,
            planId,
            coverageType
        )
    }

    /**
     * Unlike getPCP, it passes only the token and the two ids, with no client name or timestamp.
     */
    override suspend fun getMemberPCP(token: String, subscriberId: String, memberId: String):
            Response<MemberPCPModel> {
        return api.getMemberPCP(
            token, subscriberId, memberId,
        )
    }
}
