/*
 * Declares calls for member genders, an HNJH primary care provider search and fetching a member's
 * PCP, each returning a Retrofit Response.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.benifits_search.MembersGenderResponse
import com.talderia.model.benifits_search.SearchPcpResponse
import com.talderia.model.view_pcp.PCPModel
import retrofit2.Response

interface IMPMViewPCPRepository : IMPMRepository {

    suspend fun getMembersGender(
        token: String): Response<MembersGenderResponse>

    /**
     * requestBody is a nullable String rather than a model, so callers pass text that is already
     * serialized, or null.
     */
    suspend fun searchPCPForHNJH(
        token: String,
        requestBody: String?
    ): Response<SearchPcpResponse>

    suspend fun getPCP(
        token: String,
        subscriberId: String,
        memberId: String): Response<PCPModel>
}
