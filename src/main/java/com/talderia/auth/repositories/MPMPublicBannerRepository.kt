/*
 * Fetches the login banner through the dynamic-keys API for the caller's feature, organization and
 * language. It returns the raw response body for the caller to parse.
 */
package com.talderia.auth.repositories

import com.talderia.auth.api.IMPMDynamicKeysAPI
import com.talderia.base.BaseMPMRespository
import okhttp3.ResponseBody
import retrofit2.Response

class MPMPublicBannerRepository(
    private val dynamicKeysAPI: IMPMDynamicKeysAPI) :
    IMPMPublicBannerRepository, BaseMPMRespository() {
    override suspend fun getLoginBanner(
        featureName: String,
        feature: String,
        organization: String,
        language: String
    ): Response<ResponseBody> {
        // The app context is fixed to "android" and group_subgroup is sent empty on every call.
        return dynamicKeysAPI.getBanner(
            featureName = featureName,
            app_context = "android",
            organization = organization,
            feature = feature,
            language = language,
            group_subgroup = ""
        )
    }


}
