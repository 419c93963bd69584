/*
 * Searches the content-management glossary by organization, prefix and language, and returns the
 * raw body unparsed. All three query values are sent on every call.
 */
package com.talderia.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IMPMGlossaryService {

    @GET("mp/outbound/content-management/api/v1/glossary/search?")
    suspend fun getAllGlossary(
        @Header("X-Client-FeatureName") featureName: String,
        @Query("organization") organization: String,
        @Query("prefix") prefix: String,
        @Query("language") language: String
    ): Response<ResponseBody>
}
