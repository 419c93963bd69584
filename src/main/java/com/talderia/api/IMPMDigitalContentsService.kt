/*
 * Declares one Retrofit call that fetches the digital content list for an organization, language
 * and appcontext as an unparsed body.
 */
package com.talderia.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IMPMDigitalContentsService {

    /**
     * The leading slash makes the path absolute, so it resolves against the base URL's host and
     * drops any base path.
     */
    @GET("/mp/outbound/content-management/api/v1/digital/list?")
    suspend fun getDigitalContents(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("organization") organization: String,
        @Query("language") language: String,
        @Query("appcontext") appcontext: String,
    ): Response<ResponseBody>
}
