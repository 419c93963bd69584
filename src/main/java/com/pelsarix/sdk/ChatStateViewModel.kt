/*
 * Holds the chat state for one encounter and exposes it to the UI as LiveData: the message list,
 * the other side's typing flag, a ChatUiState snapshot and one-shot ChatUiEvent values.
 * Construction calls connect, which loads the latest history and the current appointment and
 * subscribes to incoming messages, typing and socket connectivity. While the socket reports
 * DISCONNECTED or ERROR, messages come from HTTP polling instead, and CONNECTED stops the polling.
 * Each public action launches one coroutine that calls a single task and reports the result or
 * failure through uiEvents or uiState.
 */
package com.pelsarix.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelsarix.sdk.ChatUiEvent.ShowEncounterEndToast
import com.pelsarix.sdk.ChatUiEvent.ShowNetworkConnectionError
import com.pelsarix.sdk.ChatUiEvent.ShowSettingsDialog
import com.pelsarix.sdk.ChatUiEvent.StartVideoCall
import com.pelsarix.sdk.ChatUiEvent.UpdateAnswerMessageStatus
import com.pelsarix.sdk.ChatUiEvent.UpdateImageMessageStatus
import com.pelsarix.sdk.ChatUiEvent.UpdateTextMessageStatus
import com.pelsarix.sdk.ChatUiEvent.VideoCallError
import com.pelsarix.sdk.GetMessagesTask.GetMessagesResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Each public method uses one of the injected tasks, and the listeners started by connect use the
 * rest.
 */
internal class ChatStateViewModel(
    private val encounter: Encounter,
    private val messagesPollingTask: MessagesPollingTask,
    private val socketConnectivityTask: SocketConnectivityTask,
    private val isTypingTask: IsTypingTask,
    private val messagesTask: GetMessagesTask,
    private val currentAppointmentTask: CurrentAppointmentTask,
    private val requestEncounterEndTask: RequestEncounterEndTask,
    private val rejectCallTask: RejectCallTask,
    private val sendIsTypingTask: SendIsTypingTask,
    private val sendReceiveTask: SendReceiveTask,
    private val sendMessageTask: SendMessageTask,
    private val sendImageTask: SendImageTask,
    private val sendAnswerTask: SendAnswerTask,
    private val incomingCallTask: IncomingCallTask,
) : ScopedViewModel() {

    /**
     * These handles let a later subscription cancel the one before it, and they let disconnect
     * stop the typing, polling and socket jobs.
     */
    private var isTypingJob: Job? = null
    private var pollingJob: Job? = null
    private var socketStateJob: Job? = null
    /**
     * Starts as an empty list, not null. Every source (history, polling, pages, incoming updates)
     * replaces the whole list rather than appending to it.
     */
    private val _chatMessages = MutableLiveData<List<ChatMessage>>(emptyList())
    val chatMessages: LiveData<List<ChatMessage>> = _chatMessages

    private val _isTyping = MutableLiveData<Boolean>().default(false)
    val isTyping: LiveData<Boolean> = _isTyping

    private val _uiState = MutableLiveData(ChatUiState())
    val uiState: LiveData<ChatUiState> = _uiState

    /**
     * A new post replaces any value that is still pending, so two events raised before an observer
     * runs leave only the second visible.
     */
    private val _uiEvents = MutableLiveData<Event<ChatUiEvent>>()
    val uiEvents: LiveData<Event<ChatUiEvent>> = _uiEvents

    init {
        connect()
    }

    private fun disconnect() {
        stopMessagesPolling()
        isTypingJob?.cancel()
        socketStateJob?.cancel()
    }

    private fun listenIsTyping() {
        // Cancelling first keeps retryConnection from leaving two collectors writing to isTyping.
        isTypingJob?.cancel()
        isTypingJob = viewModelScope.launch {
            isTypingTask.isTyipingFlow()
                .catch { _uiEvents.value = Event(ShowNetworkConnectionError(it)) }
                .collect { _isTyping.value = it }
        }
    }

    private fun listenSocketConnectivity() {
        socketStateJob?.cancel()
        socketStateJob = viewModelScope.launch {
            socketConnectivityTask.socketStateFlow()
                .catch { this@launch.cancel() }
                .collect {
                    when (it) {
                        // This is exhaustive over the enum. Example: ERROR starts polling, then
                        // RECONNECTED reloads the first page, and a later CONNECTED cancels the
                        // polling job.
                        SocketConnectivityTask.Connectivity.DISCONNECTED, SocketConnectivityTask.Connectivity.ERROR -> startMessagesPolling()
                        SocketConnectivityTask.Connectivity.RECONNECTED -> checkForNewMessages()
                        SocketConnectivityTask.Connectivity.CONNECTED -> stopMessagesPolling()
                        // Connection attempts in progress change nothing.
                        SocketConnectivityTask.Connectivity.CONNECTING, SocketConnectivityTask.Connectivity.RECONNECTING -> Unit
                    }
                }
        }
    }

    private fun startMessagesPolling() {
        // Repeated DISCONNECTED or ERROR states restart polling instead of stacking a second
        // poller.
        pollingJob?.cancel()
        pollingJob = viewModelScope.launch {
            messagesPollingTask.httpPollingFlow().collect { _chatMessages.value = it }
        }
    }

    private fun stopMessagesPolling() {
        pollingJob?.cancel()
    }

    private fun checkForNewMessages() {
        // This job is not tracked, so disconnect does not cancel it. Failures are swallowed
        // without an event.
        viewModelScope.launch {
            try {
                TrackUtils.trackEncounter(
                    TrackEvent.ENCOUNTER_FRAGMENT_EVENT_RECONNECTED,
                    encounter,
                )

                val result = messagesTask.firstPage()
                // A null or empty first page keeps the current list rather than clearing it.
                if (!result.isNullOrEmpty()) {
                    _chatMessages.value = result
                }
            } catch (ex: Throwable) {
                cancel()
            }
        }
    }

    private fun connect() {
        TrackUtils.trackEncounter(
            TrackEvent.ENCOUNTER_FRAGMENT_EVENT_LOADING_START,
            encounter,
        )

        // fetchMessages sets the loading state synchronously before any coroutine starts. Every
        // other call here only launches a coroutine and returns.
        fetchMessages()
        fetchAppointment()
        listenForMessages()
        listenIsTyping()
        listenSocketConnectivity()
    }

    private fun fetchAppointment() {
        viewModelScope.launch {
            // A NoAppointment result clears any earlier appointment, and an Appointment result
            // replaces it.
            when (val response = currentAppointmentTask.currentAppointment()) {
                is NoAppointment -> _uiState.value = _uiState.value?.copy(upcomingAppointment = null)
                is Appointment -> _uiState.value =
                    _uiState.value?.copy(upcomingAppointment = response)
            }
        }

    }

    private fun fetchMessages() {
        // isRetryShown is reset to null so a retry prompt left over from an earlier failure is
        // hidden while loading.
        _uiState.value = _uiState.value?.copy(isLoadingShown = true, isRetryShown = null)
        viewModelScope.launch {
            try {
                val notifications = messagesTask.lastHistory()

                _uiState.value =
                    _uiState.value?.copy(isLoadingShown = false)
                _chatMessages.value = notifications
            } catch (ex: Throwable) {
                // The handler turns the exception into the value stored in isRetryShown.
                // disconnect then stops the tracked listeners until retryConnection calls connect
                // again.
                val error = DefaultServicesExceptionHandler().handle(ex)
                _uiState.value =
                    _uiState.value?.copy(isLoadingShown = false, isRetryShown = error)
                disconnect()
            }
        }
    }

    private fun listenForMessages() {
        viewModelScope.launch {
            messagesTask
                .incomingMessagesFlow()
                .catch {
                    // cancel only marks the coroutine as cancelled. The non-suspending assignment
                    // after it still runs, so the error event is posted. The same holds in every
                    // catch block below that calls cancel.
                    this@launch.cancel()
                    _uiEvents.value = Event(ShowNetworkConnectionError(it))
                }
                .collect {
                    // Response kinds not matched here are ignored.
                    when (it) {
                        is GetMessagesResponse.MessagesUpdateResponse -> _chatMessages.value =
                            it.messages

                        is GetMessagesResponse.CurrentAppointmentResponse -> fetchAppointment()
                        is GetMessagesResponse.VideoCallResponse -> _uiState.value = _uiState.value?.copy(
                            incomingVideoCallMessage = it.incomingVideoCall
                        )

                        is GetMessagesResponse.Error -> _uiEvents.value = Event(
                            ShowNetworkConnectionError(it.throwable)
                        )

                        else -> {
                        }
                    }
                }
        }
    }

    fun acceptVideoCall() {
        viewModelScope.launch {
            try {
                val response = incomingCallTask.checkToken()
                // The sender comes from the last video call message stored in uiState and is null
                // if there is none. A null token response throws at the !! and is reported as
                // VideoCallError.
                val sender = uiState.value?.incomingVideoCallMessage?.sender()?.displayName()
                _uiEvents.value = Event(StartVideoCall(response!!.token(), response.identity(), sender))
            } catch (ex: Throwable) {
                cancel()
                _uiEvents.value = Event(VideoCallError(ex))
            }
        }
    }

    fun deleteMessage(message: SentChatMessage) {
        // remove drops only the first equal element. If the message is absent, the list content is
        // unchanged but it is still reassigned, and observers are notified.
        val items = _chatMessages.value?.toMutableList()
        if (items != null) {
            items.remove(message)
            _chatMessages.value = items
        }
    }

    fun fetchMoreMessages() {
        _uiState.value = _uiState.value?.copy(isMessageListLoading = true)

        viewModelScope.launch {
            try {
                val nextPageChatMessages = messagesTask.nextPage()

                // A non-empty page replaces the list. A null or empty page sets noMoreHistory and
                // keeps the current messages.
                if (!nextPageChatMessages.isNullOrEmpty()) {
                    _chatMessages.value = nextPageChatMessages
                    _uiState.value = _uiState.value?.copy(isMessageListLoading = false)
                } else {
                    _uiState.value =
                        _uiState.value?.copy(isMessageListLoading = false, noMoreHistory = true)
                }
            } catch (t: Throwable) {
                cancel()
                // The loading flag is cleared on failure too, so the list spinner never stays on
                // after an error.
                _uiState.value = _uiState.value?.copy(isMessageListLoading = false)
                _uiEvents.value = Event(ShowNetworkConnectionError(t))
            }
        }
    }

    fun markMessagesAsReceived() {
        viewModelScope.launch {
            try {
                // Failures here post a network error event. The message list is not changed.
                sendReceiveTask.markMessagesAsRead()
            } catch (ex: Throwable) {
                cancel()
                _uiEvents.value = Event(ShowNetworkConnectionError(ex))
            }
        }
    }

    override fun onCleared() {
        // Stops the tracked jobs before the base class finishes clearing.
        disconnect()
        super.onCleared()
    }

    fun rejectVideoCall(missingPermissions: Boolean) {
        viewModelScope.launch {
            try {
                // The settings dialog is requested only when missingPermissions is true and the
                // rejection call succeeded.
                rejectCallTask.rejectCall(encounter.identifier(), missingPermissions)

                if (missingPermissions) {
                    _uiEvents.value = Event(ShowSettingsDialog)
                }
            } catch (ex: Throwable) {
                cancel()
                _uiEvents.value = Event(ShowNetworkConnectionError(ex))
            }
        }
    }

    fun requestEncounterEnd() {
        viewModelScope.launch {
            try {
                requestEncounterEndTask.requestEncounterEnd()
                _uiEvents.value = Event(ShowEncounterEndToast)
            } catch (ex: Throwable) {
                cancel()
                _uiEvents.value = Event(ShowNetworkConnectionError(ex))
            }
        }
    }

    fun retryConnection() {
        // Reruns the whole startup: loading-start tracking, history, appointment and every
        // subscription. Subscriptions kept in tracked jobs cancel their earlier job first.
        connect()
    }

    fun sendAnswer(message: AnswerMessageBody) {
        viewModelScope.launch {
            try {
                sendAnswerTask.postAnswer(message)
                _uiEvents.value = Event(UpdateAnswerMessageStatus(message, null))
            } catch (t: Throwable) {
                cancel()
                _uiEvents.value = Event(UpdateAnswerMessageStatus(message, t))
            }
        }
    }

    fun sendImage(message: ImageSentChatMessage) {
        viewModelScope.launch {
            try {
                val sentMessages = sendImageTask.sendImage(message)
                // The event carries whatever the task returns on success. On failure it carries
                // message.error() with the exception.
                _uiEvents.value = Event(UpdateImageMessageStatus(sentMessages, null))
            } catch (ex: Throwable) {
                cancel()
                _uiEvents.value = Event(UpdateImageMessageStatus(message.error(), ex))
            }
        }
    }

    fun sendIsTyping(isTyping: Boolean) {
        viewModelScope.launch {
            try {
                // Unlike the other actions, this catch does not call cancel before posting the
                // error.
                sendIsTypingTask.sendIsTyping(isTyping)
            } catch (ex: Throwable) {
                _uiEvents.value = Event(ShowNetworkConnectionError(ex))
            }
        }
    }

    fun sendMessage(message: TextSentChatMessage) {
        viewModelScope.launch {
            try {
                val sentMessage =
                    sendMessageTask.sendMessage(encounter.identifier(), message)
                _uiEvents.value = Event(UpdateTextMessageStatus(sentMessage, null))
            } catch (ex: Throwable) {
                cancel()
                // The failed message is reported as message.error() together with the exception,
                // so the UI can update that message's status.
                _uiEvents.value = Event(UpdateTextMessageStatus(message.error(), ex))
            }
        }
    }
}
