/*
 * Contract for the chat repository: fetching a participation token hands back the raw Retrofit
 * Response, while starting a chat returns a Resource, so the two calls report failure in different
 * ways.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.aws_chat.AwsChatParticipationTokenRequest
import com.talderia.model.aws_chat.AwsChatParticipationTokenResponse
import com.talderia.model.aws_chat.StartChatRequest
import com.talderia.model.aws_chat.StartChatResponse
import com.talderia.ui.awschat.Resource

import java.io.IOException

import retrofit2.Response

interface IMPMAWSChatRepository: IMPMRepository {

    /**
     * Callers must inspect the Response themselves to see whether the HTTP call succeeded.
     */
    suspend fun getAwsChatParticipationToken(authToken: String, participationToken: AwsChatParticipationTokenRequest): Response<AwsChatParticipationTokenResponse>

    @Throws(IOException::class)
    suspend fun startChat(
        authToken: String,
        request: StartChatRequest,
        participationToken: String
    ): Resource<StartChatResponse>
}
