/*
 * Builds the B2B-token and dynamic-keys requests and sends them through the injected API. Fixed
 * and configured values are filled in here, so callers pass only a feature name and, for keys, an
 * app context. The client id and secret come from the variant configuration.
 */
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
    /**
     * Requests a token with the client-credentials grant, using the variant's client id and
     * secret. The raw Retrofit response is returned, so callers check success and the body
     * themselves.
     */
    override suspend fun getB2BToken(featureName: String): Response<B2BTokenResponse> =
        dynamicKeysAPI.getB2BToken(
            featureName = featureName,
            request = B2BTokenRequest(
                client_id = mpmConfiguration.mpmB2BTokenAPIClientId,
                client_secret = mpmConfiguration.mpmB2BTokenAPIClientSecret,
                grant_type = "client_credentials"
            )
        )

    override suspend fun getDynamicKeysFromAPI(
        featureName: String,
        appContext: String
    ): Response<ResponseBody> {
        // The device context is always "android" and noCache is 1 on every call, so only the
        // feature name and app context vary.
        return dynamicKeysAPI.getDynamicKeysFromAPI(
            featureName = featureName,
            deviceContext = "android",
            app_context = appContext,
            noCache = 1
        )
    }

    /**
     * This is the same client id that getB2BToken sends in its token request.
     */
    override suspend fun getMpmB2BTokenAPIClientId(): String {
        return mpmConfiguration.mpmB2BTokenAPIClientId
    }


}
