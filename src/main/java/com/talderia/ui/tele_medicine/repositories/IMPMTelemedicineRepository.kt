/*
 * Declares one suspending call that fetches a telemedicine auth token for a client secret and
 * variant, returning the raw Retrofit response.
 */
package com.talderia.ui.tele_medicine.repositories

import com.talderia.base.IMPMRepository
import com.talderia.model.telemedicine.AmwellAuthTokenResponse
import com.talderia.variant.IMPMVariant
import retrofit2.Response

interface IMPMTelemedicineRepository:IMPMRepository {

    suspend fun getTelemedicineAuth(
        clientSecret: String, variant: IMPMVariant): Response<AmwellAuthTokenResponse>


}
