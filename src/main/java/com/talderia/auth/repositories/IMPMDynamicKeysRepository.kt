/*
 * Declares the calls for dynamic keys and a B2B token. getMpmB2BTokenAPIClientId returns a plain
 * String, while the other two return Response wrappers.
 */
package com.talderia.auth.repositories

import com.talderia.auth.entities.serializable.b2b_token.B2BTokenResponse
import com.talderia.base.IMPMRepository
import okhttp3.ResponseBody
import retrofit2.Response

interface IMPMDynamicKeysRepository : IMPMRepository {
    suspend fun getDynamicKeysFromAPI(featureName: String, appContext: String): Response<ResponseBody>
    suspend fun getB2BToken(featureName: String): Response<B2BTokenResponse>
    suspend fun getMpmB2BTokenAPIClientId(): String
}
