/*
 * Implements the banner repository by forwarding each call to the injected API service, adding a
 * fixed platform argument.
 */
package com.talderia.ui.feature_specific_banner

import com.talderia.api.IMPMAuthReferService
import com.talderia.base.BaseMPMRespository
import okhttp3.ResponseBody
import retrofit2.Response

class MPMBannerRepository(private val api: IMPMAuthReferService) :
    BaseMPMRespository(), IMPMBannerRepository {
    override suspend fun getBanner(
        featureName: String,
        brand: String,
        features: String,
        languageType: String,
        id: String,
    ): Response<ResponseBody> {
        // The "android" platform value is inserted as the second argument, and the other arguments
        // pass through in their original order.
        return api.getBanner(featureName, "android", brand, features, languageType, id)
    }
}
