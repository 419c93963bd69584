/*
 * Declares a single suspend call that fetches MyWay visibility rules for a request and returns the
 * Retrofit Response, so callers check success themselves.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.my_way.MyWayVisibilityRulesRequest
import com.talderia.model.my_way.MyWayVisibilityRulesResponse
import retrofit2.Response

interface IMPMMyWayRepository : IMPMRepository {

    suspend fun getMyWayVisibilityRules(
        token: String,
        request: MyWayVisibilityRulesRequest
    ): Response<MyWayVisibilityRulesResponse>

}
