/*
 * Declares the endpoints for mobile settings, banner search and B2B tokens. Settings and banners
 * return raw bodies for the caller to parse, while the token call sends and decodes typed bodies.
 * All three send X-Client-FeatureName and use leading-slash paths, so only the scheme, host and
 * port of the base URL apply.
 */
package com.talderia.auth.api

import com.talderia.auth.entities.serializable.b2b_token.B2BTokenRequest
import com.talderia.auth.entities.serializable.b2b_token.B2BTokenResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface IMPMDynamicKeysAPI {

    /**
     * noCache is an Int query value; changing it makes otherwise identical requests into distinct
     * URLs.
     */
    @GET("/mp/outbound/content-management/api/v1/mobile_settings")
    suspend fun getDynamicKeysFromAPI(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("device_context") deviceContext: String,
        @Query("app_context") app_context: String,
        @Query("_noCache") noCache: Int
    ): Response<ResponseBody>

    @GET("/mp/outbound/content-management/api/v1/banner/search")
    suspend fun getBanner(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("appcontext") app_context: String,
        @Query("organization") organization: String,
        @Query("feature") feature: String,
        @Query("language") language: String,
        @Query("group_subgroup") group_subgroup: String
    ): Response<ResponseBody>

    @POST("/v1/oauth2/token")
    suspend fun getB2BToken(
        @Header("X-Client-FeatureName") featureName: String,
        @Body request: B2BTokenRequest
    ): Response<B2BTokenResponse>
}
