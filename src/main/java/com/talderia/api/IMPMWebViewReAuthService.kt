/*
 * Posts a ReAuthPDSessionRequest and returns the typed ReAuthPDSessionResponse.
 */
package com.talderia.api

import com.talderia.model.ReAuthPDSessionRequest
import com.talderia.model.ReAuthPDSessionResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IMPMWebViewReAuthService {
    /**
     * Because of the leading slash, Retrofit resolves this path against the host root and drops
     * any path in the base URL; the query string is sent exactly as written.
     */
    @POST("/mga/sps/apiauthsvc?PolicyId=urn:ibm:security:authentication:asf:uname_ott_auth")
    suspend fun getReAuthPDSession(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Body reAuthRequest: ReAuthPDSessionRequest
    ): Response<ReAuthPDSessionResponse>
}
