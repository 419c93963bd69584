/*
 * Adapts the benefits-search service to the repository interface, and each suspend method returns
 * the raw Retrofit Response unchanged, so status checks and body parsing are left to the caller.
 * The gender lookup and the PCP search both build a BenefitsSearchRequest from the shared
 * Constants.MEMBER_ID. The PCP search also adds the flavor's client-name header, a fresh timestamp
 * and the optional NPI.
 */
package com.talderia.repository

import com.talderia.api.IMPMBenefitsSearchService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.benifits_search.BenefitsSearchPlanResponse
import com.talderia.model.benifits_search.BenefitsSearchRequest
import com.talderia.model.benifits_search.MembersGenderResponse
import com.talderia.model.benifits_search.SearchPcpResponse
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.variant.IMPMFlavor
import retrofit2.Response

class MPMBenefitsSearchRepository(
    private val api: IMPMBenefitsSearchService,
    private val mpmFlavour: IMPMFlavor
) : BaseMPMRespository(), IMPMBenefitsSearchRepository {


    override suspend fun getBenefitsSearchPlan(
        token: String,
        langCode: String
    ): Response<BenefitsSearchPlanResponse> {
        return api.benefitsSearchPlan(token, langCode)
    }

    override suspend fun getMembersGender(token: String): Response<MembersGenderResponse> {
        return api.getMemberGender(
            token,
            BenefitsSearchRequest(Constants.MEMBER_ID)
        )
    }

    override suspend fun searchPCPForHNJH(
        token: String,
        npi: String?
    ): Response<SearchPcpResponse> {
        // The timestamp is computed inside the method, so each PCP search carries the time of its
        // own call rather than a value cached by the repository.
        val timestamp = Helper.getCurrentZuluTime()
        return api.searchPCPForHNJH(
            token,
            mpmFlavour.mpmHeaderClientName,
            timestamp,
            BenefitsSearchRequest(Constants.MEMBER_ID, npi)
        )
    }
}
