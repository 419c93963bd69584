/*
 * Exchanges an auth token for telemedicine and reads or updates party preferences. The token call
 * posts to whatever URL the caller supplies, with no path template. The two preference calls share
 * an identical set of six headers and differ only in verb and body type.
 */
package com.talderia.api

import com.talderia.model.telemedicine.AmwellAuthTokenRequest
import com.talderia.model.telemedicine.AmwellAuthTokenResponse
import com.talderia.model.telemedicine.PreferenceRequest
import com.talderia.model.telemedicine.PreferenceResponse
import com.talderia.model.telemedicine.UpdatePreferenceRequest
import com.talderia.model.telemedicine.UpdatePreferenceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface IMPMTeleMedicineService {

    @POST
    suspend fun getTelemedicineAuth(
        @Header("X-Client-FeatureName") featureName: String,
        @Url url: String,
        @Body request: @JvmSuppressWildcards AmwellAuthTokenRequest
    ): Response<AmwellAuthTokenResponse>

    /**
     * The Boolean internal flag is written as the text true or false in X-HZN-Internal. The
     * explicit Content-Type header sets the body's media type.
     */
    @POST("v2/parties/preferences/search")
    suspend fun getPreference(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-UserId") userId: String,
        @Header("X-HZN-ClientSubmitDateTime") clientSubmitDateTime: String,
        @Header("X-HZN-Internal") internal: Boolean,
        @Header("Content-Type") contentType: String,
        @Body request: PreferenceRequest
    ): Response<PreferenceResponse>

    @PUT("v2/parties/preferences")
    suspend fun updatePreference(
        @Header("X-Client-FeatureName") featureName: String,
        @Header("X-HZN-ClientName") clientName: String,
        @Header("X-HZN-UserId") userId: String,
        @Header("X-HZN-ClientSubmitDateTime") clientSubmitDateTime: String,
        @Header("X-HZN-Internal") internal: Boolean,
        @Header("Content-Type") contentType: String,
        @Body request: UpdatePreferenceRequest
    ): Response<UpdatePreferenceResponse>
}
