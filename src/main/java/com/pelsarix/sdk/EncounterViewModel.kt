/*
 * Holds the screen state for one encounter. Creating it connects the repository's socket and
 * starts collecting the repository's state stream, and clearing it disconnects the socket. Each
 * state is logged and then applied to the encounter, which is passed to the session and posted as
 * a one-time LiveData event. Separate events report connectivity errors during chat, changes in
 * chat input, and whether the back button closes a finished or failed encounter.
 */
package com.pelsarix.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelsarix.sdk.EncounterState.ChatState
import com.pelsarix.sdk.EncounterState.ClosedState
import com.pelsarix.sdk.EncounterState.ConnectivityErrorState
import com.pelsarix.sdk.EncounterState.ErrorState
import com.pelsarix.sdk.EncounterState.InternalErrorState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class EncounterViewModel(
    private val session: PagerSession,
    private val encounter: Encounter,
    private val repository: EncounterStateRepository
) : ScopedViewModel() {
    /**
     * Collection job; it is replaced on each restart and cancelled once a terminal state is
     * reached.
     */
    private var pollingJob: Job? = null

    private val socket = repository.socket

    private val _encounterInfo = MutableLiveData<Event<Encounter>>()
    val encounterInfo: LiveData<Event<Encounter>> = _encounterInfo

    private val _encounterClosed = MutableLiveData<Event<Encounter>>()
    val encounterClosed: LiveData<Event<Encounter>> = _encounterClosed

    private val _encounterClosedWithError = MutableLiveData<Event<String>>()
    val encounterClosedWithError: LiveData<Event<String>> = _encounterClosedWithError

    private val _connectivityError = MutableLiveData<Event<Throwable?>>()
    val connectivityError: LiveData<Event<Throwable?>> = _connectivityError

    private val _inputChatState = MutableLiveData<Event<Boolean>>()
    val inputChatState: LiveData<Event<Boolean>> = _inputChatState

    val currentSocket: SocketClient
        get() = socket

    init {
        socket.connect()
        listenStateChanges()
    }

    private fun updateState(state: EncounterState) {
        // A connectivity error during chat keeps the chat state and only raises an error event;
        // any other state first clears the error with a null event.
        if (state is ConnectivityErrorState && encounter.state() is ChatState) {
            _connectivityError.value = Event(Exception("ConnectivityErrorStateException"))
            return
        } else {
            _connectivityError.value = Event(null)
        }

        // An unchanged state is ignored, which avoids extra session notifications.
        if (encounter.state() == state) {
            return
        }
        // Going from one chat state to another posts the new input flag, so the input can be
        // switched on or off.
        if (encounter.state() is ChatState && state is ChatState) {
            _inputChatState.value = Event(state.isInputEnabled)
        }

        encounter.state(state)
        session.notifyEncounterUpdated(encounter)
        _encounterInfo.value = Event(encounter)
        if (state is TerminalState) {
            // A terminal state stops collection, so no later state replaces it.
            pollingJob?.cancel()
        }
    }

    fun listenStateChanges() {
        // Any previous collection is cancelled first, so only one job updates the state at a time.
        pollingJob?.cancel()
        pollingJob = viewModelScope
            .launch {
                repository
                    .encounterStateFlow(encounter)
                    .onEach(::trackState)
                    .catch { updateState(InternalErrorState) }
                    .collect(::updateState)
            }
    }

    private fun trackState(state: EncounterState) {
        Tracker
            .event(TrackEvent.SDK_ENCOUNTER_STATE_CHANGED)
            .putParam("triage id", encounter.identifier())
            .putAllParam(TrackUtils.encounterStateParams(state))
            .track()
    }

    /**
     * Returns true when the press is handled by posting a close event, which is done only for
     * closed and error states.
     */
    fun backPressed(): Boolean {
        when (val state = encounter.state()) {
            is ClosedState -> {
                _encounterClosed.value = Event(encounter)
                return true
            }
            is ErrorState -> {
                // A null error message is posted as an empty string.
                _encounterClosedWithError.value = Event(state.message.orEmpty())
                return true
            }
            else -> {
                return false
            }
        }
    }

    override fun onCleared() {
        socket.disconnect()
        super.onCleared()
    }
}
