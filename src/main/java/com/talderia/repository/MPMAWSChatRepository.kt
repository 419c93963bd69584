/*
 * Implements the chat repository over two Retrofit services, one starting chats and one issuing
 * participation tokens. startChat wraps its call in a Resource: HTTP failures become an error
 * message taken from the JSON error body, other exceptions a generic message, and coroutine
 * cancellation is rethrown. The token call passes the Response through unchanged.
 */
package com.talderia.repository

import com.talderia.api.IMPMAWSChatService
import com.talderia.api.IMPMChatWithUsService
import com.talderia.base.BaseMPMRespository
import com.talderia.model.aws_chat.AwsChatParticipationTokenRequest
import com.talderia.model.aws_chat.AwsChatParticipationTokenResponse
import com.talderia.model.aws_chat.StartChatRequest
import com.talderia.model.aws_chat.StartChatResponse
import com.talderia.ui.awschat.Resource

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

class MPMAWSChatRepository(private val api: IMPMAWSChatService, private val chatApi: IMPMChatWithUsService): BaseMPMRespository(), IMPMAWSChatRepository {

    @Throws(IOException::class)
    override suspend fun startChat(
        authToken: String,
        request: StartChatRequest,
        participationToken: String
    ): Resource<StartChatResponse> {
        // All exceptions except cancellation, including IOException, become Resource.Error, so
        // this call does not throw them.
        return try {
            // The service takes participationToken before the request, unlike this method's
            // parameter order.
            val response = api.startChat(
                authToken,
                participationToken,
                request
            )
            Resource.Success(response)
        } catch (e: HttpException) {
            // Example: body {"data":{"Error":{"message":"Chat closed"}}} yields "Chat closed"; no
            // body or unparseable JSON gives the fixed fallback text.
            Resource.Error(e.response()?.errorBody()?.string()?.let { parseErrorMessageFromJson(it) } ?: "Unknown error occurred")
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine still cancels, rather than the
            // catch-all below turning it into an error.
            throw e
        } catch (e: Exception) {
            Resource.Error("An unknown error occurred: ${e.localizedMessage}")
        }
    }

    /**
     * Returns null on malformed JSON or any missing key, so the caller's default applies.
     */
    private fun parseErrorMessageFromJson(json: String?): String? {
        return try {
            val jsonObject = JSONObject(json)
            jsonObject.getJSONObject("data")
                .getJSONObject("Error")
                .getString("message")
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getAwsChatParticipationToken(authToken: String, participationToken: AwsChatParticipationTokenRequest): Response<AwsChatParticipationTokenResponse> {
        return chatApi.participationToken(authToken, participationToken)
    }
}
