/*
 * Wraps the two services used for chat, one that issues an auth code and one that authenticates
 * and reports holiday status. Each method passes the token through and returns the Retrofit
 * Response without inspecting it.
 */
package com.talderia.repository

import com.talderia.api.IMPMChatWithUsAuthCodeService
import com.talderia.api.IMPMChatWithUsService
import com.talderia.base.BaseMPMRespository
import com.talderia.constant.MPMKeyStoreConstants
import com.talderia.model.ChatAuthCodeRequest
import com.talderia.model.ChatAuthCodeResponse
import com.talderia.model.ChatAuthenticationRequest
import com.talderia.model.ChatWithUsHolidayResponse
import com.talderia.variant.IMPMVariant
import java.util.UUID
import retrofit2.Response

class MPMChatWithUsRepository(
    private val api: IMPMChatWithUsService,
    private val apiAuth: IMPMChatWithUsAuthCodeService,
    private val variant: IMPMVariant
) : BaseMPMRespository(), IMPMChatWithUsRepository {
    override suspend fun getChatWithUsAuthCode(token: String): Response<ChatAuthCodeResponse> {
        return apiAuth.getChatWithUsAuthCode(
            token,
            ChatAuthCodeRequest("YOUR_APP_ID", MPMKeyStoreConstants.pagerClientId, UUID.randomUUID().toString())
        )
    }

    override suspend fun getChatWithUsAuthentication(
        token: String,
        request: ChatAuthenticationRequest
    ): Response<Unit> {
        // The authentication URL is read from the variant on each call and handed to the service
        // along with the caller's request, and an empty Unit body is expected back.
        return api.getChatWithUsAuthentication(
            token, variant.pagerAuthenticationUrl, request
        )
    }

    override suspend fun getHolidayStatus(token: String): Response<ChatWithUsHolidayResponse> {
        return api.getHolidayStatus(
            token
        )
    }

}
