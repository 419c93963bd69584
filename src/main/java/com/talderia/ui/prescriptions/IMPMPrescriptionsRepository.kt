/*
 * Contract for fetching prescription savings per coverage, returning the raw Retrofit response.
 */
package com.talderia.ui.prescriptions

import com.talderia.base.IMPMRepository

import retrofit2.Response

interface IMPMPrescriptionsRepository : IMPMRepository {
    suspend fun getRxSavingAmount(coverageId:String, featureID: String, requestTimestampStart: String): Response<RxSavingModel>
}
