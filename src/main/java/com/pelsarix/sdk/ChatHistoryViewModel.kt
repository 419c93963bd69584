/*
 * Drives the chat history screen. It loads the newest history on creation, loads older pages on
 * demand, and publishes messages, screen state and error events as LiveData. Each call first sets
 * a loading flag synchronously. It then launches a coroutine in viewModelScope that calls the
 * repository and clears that flag. A failed first load puts a retry error into the state. A failed
 * paging call leaves the messages untouched and emits an event instead.
 */
package com.pelsarix.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelsarix.sdk.ChatHistoryUiEvent.ShowNetworkConnectionError
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal class ChatHistoryViewModel(private val historyMessageRepository: ChatHistoryMessagesRepository) :
    ScopedViewModel() {

    private val _chatMessages: MutableLiveData<List<ChatMessage>> =
        MutableLiveData(emptyList<ChatMessage>())
    val chatMessages: LiveData<List<ChatMessage>> = _chatMessages

    private val _uiState = MutableLiveData(ChatHistoryUiState())
    val uiState: LiveData<ChatHistoryUiState> = _uiState

    private val _uiEvents = MutableLiveData<Event<ChatHistoryUiEvent>>()
    val uiEvents: LiveData<Event<ChatHistoryUiEvent>> = _uiEvents

    /**
     * Loading begins as soon as the view model is built, before any observer subscribes.
     */
    init {
        fetchHistory()
    }

    private fun fetchHistory() {
        _uiState.value = _uiState.value?.copy(
            isLoadingShown = true,
            isRetryShown = null
        )

        viewModelScope.launch {
            try {
                val historyResponse = historyMessageRepository.lastHistory()

                _uiState.value = _uiState.value?.copy(
                    isLoadingShown = false
                )
                _chatMessages.value = historyResponse
            } catch (t: Throwable) {
                // This throws if the scope was cancelled, so a cancellation is not reported as a
                // connection error.
                ensureActive()
                _uiState.value = _uiState.value?.copy(
                    isLoadingShown = false,
                    isRetryShown = DefaultServicesExceptionHandler().handle(t)
                )
            }
        }
    }

    fun fetchMoreMessages() {
        _uiState.value = _uiState.value?.copy(
            isMessageListLoading = true
        )

        viewModelScope.launch {
            try {
                val moreMessages = historyMessageRepository.nextPage()

                if (moreMessages.isNotEmpty()) {
                    // The list is replaced with the repository's result for this page.
                    _chatMessages.value = moreMessages
                    _uiState.value = _uiState.value?.copy(
                        isMessageListLoading = false
                    )
                } else {
                    // An empty page means the repository found no older history. Nothing here ever
                    // clears this flag.
                    _uiState.value = _uiState.value?.copy(
                        isMessageListLoading = false,
                        noMoreHistory = true
                    )
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown here, not turned into an error event.
                ensureActive()

                _uiState.value = _uiState.value?.copy(
                    isMessageListLoading = false
                )
                _uiEvents.value = Event(ShowNetworkConnectionError(t))
            }
        }
    }

    /**
     * Reruns the initial load, which clears the retry error and shows the loader again.
     */
    fun retryConnection() = fetchHistory()
}
