/*
 * Wraps IMPMViewPCPService to fetch members' genders, look up a primary care provider and search
 * providers, returning Retrofit Responses unchanged. BenefitsSearchRequest bodies are built from
 * Constants.MEMBER_ID where a body is needed.
 */
package com.talderia.repository

import com.talderia.api.IMPMViewPCPService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.benifits_search.BenefitsSearchRequest
import com.talderia.model.benifits_search.MembersGenderResponse
import com.talderia.model.benifits_search.SearchPcpResponse
import com.talderia.model.view_pcp.PCPModel
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.variant.IMPMFlavor
import retrofit2.Response

class MPMViewPCPRepository(private val api: IMPMViewPCPService, private val mpmFlavour: IMPMFlavor) : BaseMPMRespository(),
    IMPMViewPCPRepository {
    override suspend fun getMembersGender(authorization: String): Response<MembersGenderResponse> {
        // Sends only the token and a body holding the fixed member id, with no client name or
        // timestamp header.
        return api.getMemberGender(
            authorization,
            BenefitsSearchRequest(Constants.MEMBER_ID)
        )
    }

    override suspend fun getPCP(authorization: String, memberId: String, planId: String): Response<PCPModel> {
        // memberId and planId come from the caller, unlike the other two methods, which use
        // Constants.MEMBER_ID.
        return api.getPCP(authorization, memberId, planId, mpmFlavour.mpmHeaderClientName, Helper.getCurrentZuluTime())
    }

    override suspend fun searchPCPForHNJH(
        authorization: String,
        locationIdentifier: String?
    ):Response<SearchPcpResponse> {
        // locationIdentifier may be null and is placed into the request body as given.
        return api.searchPCPForHNJH(
            authorization,
            mpmFlavour.mpmHeaderClientName,
            Helper.getCurrentZuluTime(),
            BenefitsSearchRequest(Constants.MEMBER_ID,locationIdentifier)
        )
    }
}
