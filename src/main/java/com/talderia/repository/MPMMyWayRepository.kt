/*
 * Fetches My Way visibility rules by sending the request body to IMPMMyWayService, with the
 * caller's token in the featureName slot, and returns the typed response unchanged for the caller
 * to inspect.
 */
package com.talderia.repository

import com.talderia.api.IMPMMyWayService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.my_way.MyWayVisibilityRulesRequest
import com.talderia.model.my_way.MyWayVisibilityRulesResponse
import retrofit2.Response

class MPMMyWayRepository(private val api: IMPMMyWayService) :
    BaseMPMRespository(), IMPMMyWayRepository {

    override suspend fun getMyWayVisibilityRules(
        token: String, request: MyWayVisibilityRulesRequest
    ): Response<MyWayVisibilityRulesResponse> {
        return api.getMyWayVisibilityRules(
            featureName = token,
            visibilityRules = request
        )
    }

}
