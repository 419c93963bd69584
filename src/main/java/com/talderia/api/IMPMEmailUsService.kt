/*
 * Posts an EmailUsRequest to the content-management email endpoint with the feature-name header,
 * and returns the raw body for the caller to read.
 */
package com.talderia.api

import com.talderia.model.contact_us.EmailUsRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IMPMEmailUsService {

    @POST("mp/outbound/content-management/api/v1/email_us/create")
    suspend fun sendEmailUs(
        @Header("X-Client-FeatureName") featureName: String,
        @Body emailUsRequest: EmailUsRequest
    ): Response<ResponseBody>
}
