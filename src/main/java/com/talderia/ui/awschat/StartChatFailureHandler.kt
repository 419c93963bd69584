/*
 * Reports a token response to the view model by setting the error message, stopping loading and
 * clearing the contact ID.
 */
package com.talderia.ui.awschat

import com.talderia.model.aws_chat.AwsChatParticipationTokenResponse
import retrofit2.Response

internal class StartChatFailureHandler(
    private val viewModel: MPMAWSChatViewModel,
    private val response: Response<AwsChatParticipationTokenResponse>
) : () -> Unit {
    override fun invoke() {
        // Retrofit's message() gives the HTTP status reason phrase, not the body.
        viewModel._errorMessage.value = response.message()
        viewModel._isLoading.value = false
        viewModel.clearContactId()
    }
}
