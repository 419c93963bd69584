/*
 * Declares suspending calls that search a member's plan benefits by text, search PCPs for HNJH and
 * fetch member gender data.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.benifits_search.BenefitsSearchPlanResponse
import com.talderia.model.benifits_search.MembersGenderResponse
import com.talderia.model.benifits_search.SearchPcpResponse
import retrofit2.Response

interface IMPMBenefitsSearchRepository: IMPMRepository {
    suspend fun getBenefitsSearchPlan(memberId: String, query: String):
            Response<BenefitsSearchPlanResponse>

    /**
     * Unlike getBenefitsSearchPlan, query is nullable here, so callers may pass null.
     */
    suspend fun searchPCPForHNJH(memberId: String, query: String?): Response<SearchPcpResponse>
    suspend fun getMembersGender(memberId: String): Response<MembersGenderResponse>
}
