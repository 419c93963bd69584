/*
 * Fetches the member's care manager by sending Constants.MEMBER_ID together with two fixed
 * filters, one for active case status and one for the active case manager, and hands back the
 * service's Response as is.
 */
package com.talderia.repository

import com.talderia.api.IMPMCareManagerService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.CareManagerRequest
import com.talderia.model.CareManagerResponse
import com.talderia.model.Filters
import com.talderia.utils.Constants
import retrofit2.Response

class MPMCareManagerRepository(private val api : IMPMCareManagerService) : BaseMPMRespository(), IMPMCareManagerRepository {

    /**
     * The custom getter builds a new list on every read, so each request gets its own two filters
     * and no list is shared between calls.
     */
    private val filterPayloadForCareManager : ArrayList<Filters>
    get() {
        return ArrayList<Filters>()
            .apply {
                add(Filters("caseStatus", "ACTIVE"))
                add(Filters("caseManager", "activeCaseManager"))
            }
    }

    override suspend fun viewCareManager(token: String): Response<CareManagerResponse> {
        return  api.viewCareManager(token,
            CareManagerRequest(Constants.MEMBER_ID, filterPayloadForCareManager)
        )
    }
}
