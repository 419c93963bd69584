package com.talderia.ui.urgent_care

import com.talderia.base.IMPMRepository
import com.talderia.model.benefit_overview.BenefitsPlansResponse
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Places calls return a raw ResponseBody, so JSON parsing is left to the caller.
 */
interface IMPMUrgentCareRepository : IMPMRepository
{
    // Bodies may be null, so callers must handle both a null body and a failed HTTP status.
    suspend fun getPlansDetails(membergid: String,
                                groupId: String,
                                planId:String,
                                effectiveDate:String): Response<BenefitsPlansResponse?>

    //================ Places API Start Here ==================================
    suspend fun getPlacesPredictions(query: String, sessionToken: String): Response<ResponseBody>
    suspend fun getPlaceDetail(placeId: String, sessionToken: String): Response<ResponseBody?>
    //================ Places API End Here ====================================

}
