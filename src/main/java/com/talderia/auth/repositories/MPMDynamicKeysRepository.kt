package com.talderia.auth.repositories

import com.talderia.auth.api.IMPMDynamicKeysAPI
import com.talderia.auth.entities.serializable.b2b_token.B2BTokenRequest
import com.talderia.auth.entities.serializable.b2b_token.B2BTokenResponse
import com.talderia.base.BaseMPMRespository
import com.talderia.datastore.IMPMDataSource
import com.talderia.variant.IMPMVariant
import okhttp3.ResponseBody
import retrofit2.Response

class MPMDynamicKeysRepository(
    private val dynamicKeysAPI: IMPMDynamicKeysAPI,
    private val dataSource: IMPMDataSource,
    private val mpmConfiguration: IMPMVariant
) : IMPMDynamicKeysRepository, BaseMPMRespository() {
    override suspend fun getB2BToken(authorization: String): Response<B2BTokenResponse?>? =
        dynamicKeysAPI.getB2BToken(
            authorization = authorization,
            body = B2BTokenRequest(
                clientId = mpmConfiguration.mpmB2BTokenAPIClientId,
                clientSecret = mpmConfiguration.mpmB2BTokenAPIClientSecret,
                grantType = "client_credentials"
            )
        )

    override suspend fun getDynamicKeysFromAPI(
        token: String,
        organizationAlias: String
    ): Response<ResponseBody?>? {
        return dynamicKeysAPI.getDynamicKeysFromAPI(
            token = token,
            deviceType = "android",
            organizationAlias = organizationAlias,
            version = 1
        )
    }

    override suspend fun getMpmB2BTokenAPIClientId(): String {
        return mpmConfiguration.mpmB2BTokenAPIClientId
    }


}
