/*
 * Forwards each plan and Places call to IMPMUrgentCareService and returns its Retrofit Response
 * unchanged, with no mapping or error handling, so callers must check both status and body.
 */
package com.talderia.ui.urgent_care

import com.talderia.api.IMPMUrgentCareService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.benefit_overview.BenefitsPlansResponse
import okhttp3.ResponseBody
import retrofit2.Response

class MPMUrgentCareRepository(private val api: IMPMUrgentCareService) : BaseMPMRespository(), IMPMUrgentCareRepository {

    //================ Places API Start Here ==================================
    override suspend fun getPlacesPredictions(query: String, sessionToken: String): Response<ResponseBody> {
        // The session token is handed to the service under its accessToken parameter.
        return api.getPlacesPredictions(query, accessToken = sessionToken)
    }

    override suspend fun getPlaceDetail(placeId: String, sessionToken: String): Response<ResponseBody?> {
        return api.getPlaceDetail(placeId, sessionToken)
    }

    override suspend fun getPlansDetails(
        membergid: String,
        groupId: String,
        planId: String,
        effectiveDate: String
    ): Response<BenefitsPlansResponse?> {
        // Arguments pass positionally, so their order must match the service signature.
        return api.getPlansDetails(membergid,groupId, planId,effectiveDate)
    }
}
