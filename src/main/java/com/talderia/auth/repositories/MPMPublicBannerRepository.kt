package com.talderia.auth.repositories

import com.talderia.auth.api.IMPMDynamicKeysAPI
import com.talderia.base.BaseMPMRespository
import okhttp3.ResponseBody
import retrofit2.Response

class MPMPublicBannerRepository(
    private val dynamicKeysAPI: IMPMDynamicKeysAPI) :
    IMPMPublicBannerRepository, BaseMPMRespository() {
    override suspend fun getLoginBanner(
        token: String,
        entityName: String,
        organizationAlias: String,
        lan: String
    ): Response<ResponseBody?>? {
        return dynamicKeysAPI.getBanner(
            token = token,
            deviceType = "android",
            organizationAlias = organizationAlias,
            entityName = entityName,
            lan = lan,
            substituteReplaceKey = ""
        )
    }


}
