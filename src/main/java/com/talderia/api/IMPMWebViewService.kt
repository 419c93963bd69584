/*
 * Obtains a re-authorization one-time token by posting a ReAuthRequest. The caller passes the
 * client name, submit time, user type, device type and user id as separate headers, and each of
 * them is a non-null String.
 */
package com.talderia.api

import com.talderia.model.ReAuthRequest
import com.talderia.model.ReAuthResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IMPMWebViewService {
    @POST("v1/user/authorization/oneTimeToken")
    suspend fun getReAuthOneTimeToken(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-ClientSubmitDateTime") clientSubmitDateTime: String,
        @Header("X-HZN-UserType") userType: String,
        @Header("X-HZN-DeviceType") deviceType: String,
        @Header("X-HZN-UserId") userId: String,
        @Body reauthRequest: ReAuthRequest
    ): Response<ReAuthResponse>
}
