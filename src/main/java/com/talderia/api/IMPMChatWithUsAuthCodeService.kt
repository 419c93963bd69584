/*
 * Declares one Retrofit call that posts a ChatAuthCodeRequest and reads a ChatAuthCodeResponse.
 */
package com.talderia.api

import com.talderia.model.ChatAuthCodeRequest
import com.talderia.model.ChatAuthCodeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IMPMChatWithUsAuthCodeService {
    /**
     * The leading slash makes the path absolute, so any path part of the base URL is ignored.
     */
    @POST("/FSSOA/ApigeeWAMService/pager/authCode")
    suspend fun getChatWithUsAuthCode(
        @Header("X-Client-FeatureName") featureId: String,
        @Body chatAuthCodeRequest: ChatAuthCodeRequest,
    ): Response<ChatAuthCodeResponse>
}
