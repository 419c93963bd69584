/*
 * Declares suspending chat-with-us calls that fetch an auth code, authenticate with a
 * ChatAuthenticationRequest and check holiday status.
 */
package com.talderia.repository

import com.talderia.base.IMPMRepository
import com.talderia.model.ChatAuthCodeResponse
import com.talderia.model.ChatAuthenticationRequest
import com.talderia.model.ChatWithUsHolidayResponse
import retrofit2.Response

interface IMPMChatWithUsRepository: IMPMRepository {
    suspend fun getChatWithUsAuthCode(
        memberId: String
    ): Response<ChatAuthCodeResponse>

    /**
     * Returns Response<Unit>, so callers judge the outcome from the Response status alone.
     */
    suspend fun getChatWithUsAuthentication(
        memberId: String,
        request: ChatAuthenticationRequest
    ): Response<Unit>

    suspend fun getHolidayStatus(
        memberId: String,
    ): Response<ChatWithUsHolidayResponse>
}
