package com.talderia.api

import com.talderia.model.aws_chat.StartChatRequest
import com.talderia.model.aws_chat.StartChatResponse
import javax.inject.Singleton
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * This service class is used to make api calls to the MPM AWS-Chat service
 */
@Singleton
interface IMPMAWSChatService {
    /**
     * No path here: Retrofit takes the endpoint from the url argument, resolving a relative one
     * against the base URL.
     */
    @POST
    suspend fun startChat(
        @Header("X-Client-FeatureName") fName: String,
        @Url url: String,
        @Body request: StartChatRequest
    ): StartChatResponse
}
