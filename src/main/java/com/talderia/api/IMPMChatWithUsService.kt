package com.talderia.api

import com.talderia.model.ChatAuthenticationRequest
import com.talderia.model.ChatWithUsHolidayResponse
import com.talderia.model.aws_chat.AwsChatParticipationTokenRequest
import com.talderia.model.aws_chat.AwsChatParticipationTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface IMPMChatWithUsService {
    @POST
    suspend fun getChatWithUsAuthentication(
        @Header("X-Client-FeatureName") featureId: String,
        @Url chatAuthUrl: String,
        @Body chatAuthenticationRequest: ChatAuthenticationRequest,
    ): Response<Unit>

    /**
     * The leading slash resolves against the host root, not under the base URL path.
     */
    @GET("/mp/outbound/content-management/api/v1/service_chat/search")
    suspend fun getHolidayStatus(
        @Header("X-Client-FeatureName") featureId: String,
    ): Response<ChatWithUsHolidayResponse>

    /**
     * Asks the backend for the member's chat participant token (a JWT whose attributes carry the
     * contact and participant ids) before the Amazon Connect chat starts.
     */
    @POST("v1/members/services/chat/participantToken")
    suspend fun participationToken(
        @Header("X-Client-FeatureName") featureId: String,
        @Body request: AwsChatParticipationTokenRequest,
    ): Response<AwsChatParticipationTokenResponse>
}
