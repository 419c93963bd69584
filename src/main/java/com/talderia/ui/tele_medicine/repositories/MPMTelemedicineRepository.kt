/*
 * Fetches the telemedicine token by passing the caller's client secret to the service. The service
 * also gets a path built from the variant and a request body made only of fixed values.
 */
package com.talderia.ui.tele_medicine.repositories

import com.talderia.api.IMPMTeleMedicineService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.telemedicine.AmwellAuthTokenRequest
import com.talderia.model.telemedicine.AmwellAuthTokenResponse
import com.talderia.utils.Constants.MAINGROUPNUMBER
import com.talderia.utils.Constants.MEMBER_ID
import com.talderia.utils.Constants.SUBGROUPNUMBER
import com.talderia.utils.Constants.SUBSCRIBER_ID
import com.talderia.variant.IMPMVariant
import retrofit2.Response

class MPMTelemedicineRepository(
    private val api: IMPMTeleMedicineService

) : BaseMPMRespository(), IMPMTelemedicineRepository {

    override suspend fun getTelemedicineAuth(
        clientSecret: String,
        variant: IMPMVariant
    ): Response<AmwellAuthTokenResponse> {
        // The path is the variant's token URL with "v1" in front and no separator added, so
        // "/auth/token" becomes "v1/auth/token". The group, member and subscriber fields come from
        // Constants, so the caller cannot change the body.
        return api.getTelemedicineAuth(
            clientSecret,
            "v1${variant.teleMedicineAccessTokenUrl}",
            request = AmwellAuthTokenRequest(
                MAINGROUPNUMBER,
                MEMBER_ID,
                "CA",
                SUBGROUPNUMBER,
                SUBSCRIBER_ID,
                "AMERICAN_WELL"
            )
        )
    }

}
