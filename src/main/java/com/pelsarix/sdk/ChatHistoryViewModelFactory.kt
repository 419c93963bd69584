/*
 * Creates ChatHistoryViewModel for a ViewModelProvider, wiring in a history repository built from
 * the user's id, the triage and the API. Any other requested class throws
 * IllegalArgumentException.
 */
package com.pelsarix.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ChatHistoryViewModelFactory(
    private val user: PagerUser,
    private val triageId: String,
    private val pagerApi: CoroutinePagerApi,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A new repository, and so a new message cache, is built on every create call, even for an
        // unsupported class.
        val historyMessagesRepository = ChatHistoryMessagesRepository(
            triageId = triageId,
            patientId = user.id(),
            pagerApi = pagerApi,
        )

        // The isAssignableFrom check makes the unchecked cast hold.
        @Suppress("UNCHECKED_CAST")
        if (modelClass.isAssignableFrom(ChatHistoryViewModel::class.java)) {
            return ChatHistoryViewModel(historyMessagesRepository) as T
        }

        throw IllegalArgumentException(ChatHistoryViewModel::class.java.name + " Not Found")
    }
}
