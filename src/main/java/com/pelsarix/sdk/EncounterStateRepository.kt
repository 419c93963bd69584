/*
 * Produces one stream of encounter states, picking its source by socket connectivity. While the
 * socket is connected, a single HTTP status fetch seeds the stream and socket "triageStateChange"
 * events follow. While it is not, the status is polled over HTTP every 15 seconds. Both sources
 * are mapped by EncounterStateMapper, and repeated values are dropped. A state is held back
 * briefly unless the last delivered one was a chat state, and every stream begins with
 * LoadingState.
 */
package com.pelsarix.sdk

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import io.socket.emitter.Emitter
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

private const val EVENT_TRIAGE_STATE_CHANGE = "triageStateChange"

/** [EncounterStateRepository] expose the current state of the encounter  */
class EncounterStateRepository(
    private val pagerApi: CoroutinePagerApi, val socket: SocketClient
) {
    /**
     * Socket payloads arrive as JSON text, so StatusBody is parsed with its own deserializer.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(StatusBody::class.java, StatusBodyDeserializer())
        .create()

    /**
     * Last state passed downstream; the debounce reads it to pick its timeout, so the timeout
     * depends on the state before the one being held.
     */
    private var currentState: EncounterState? = null

    /**
     * The fetch happens only when the flow is collected. Errors are logged unless they are
     * connectivity errors, then rethrown, so the caller decides between retrying and mapping them
     * to a state.
     */
    private suspend fun fetchCurrentStateFlow(encounter: Encounter): Flow<EncounterState> {
        return flow { emit(EncounterStateMapper.map(pagerApi.triageStatus(encounter.identifier()))) }
            .catch { throwable ->
                if (!throwable.isConnectivityError()) {
                    Tracker.event(TrackEvent.SDK_FETCH_STATUS_ERROR)
                        .withThrowable(throwable)
                        .track()
                }
                throw throwable
            }
    }

    /**
     * Runs until cancelled, normally when flatMapLatest switches to the socket source after the
     * socket connects.
     */
    private fun httpPollingFlow(encounter: Encounter): Flow<EncounterState> {
        return flow<EncounterState> {
            var statusFlow = fetchCurrentStateFlow(encounter)
            while (true) {
                // A request that still fails after retryWithBackoff becomes ConnectivityErrorState
                // or InternalErrorState instead of ending the polling loop.
                val flowWithErrorHandling = statusFlow.retryWithBackoff()
                    .catch {
                        val encounterState = when {
                            it.isConnectivityError() -> EncounterState.ConnectivityErrorState
                            else -> EncounterState.InternalErrorState
                        }

                        emit(encounterState)
                    }
                // Only one value is taken for each round before the 15 second wait.
                emit(flowWithErrorHandling.first())
                delay(15_000)
                // A new cold flow is built so that the next round sends a fresh request.
                statusFlow = fetchCurrentStateFlow(encounter)
            }
        }
            .onStart { Tracker.event(TrackEvent.STATE_POLLING_START).track() }
            .onCompletion { Tracker.event(TrackEvent.STATE_POLLING_STOP).track() }
    }

    private fun Throwable.isConnectivityError() =
        (this as? PagerException)?.error() == PagerError.CONNECTIVITY_ERROR

    private fun isSocketConnectedFlow() = callbackFlow {
        val connectivityListener = ConnectivityListenerCollector { trySend(it) }

        socket.addConnectionListener(connectivityListener)

        // While a connection attempt is still in progress, no first value is sent; the listener
        // reports the result when it arrives.
        if (!socket.isConnecting) {
            trySend(socket.isConnected)
        }

        awaitClose {
            socket.removeConnectionListener(connectivityListener)
        }
    }

    private fun socketEventsFlow(encounter: Encounter) = callbackFlow {
        val listener = Emitter.Listener { args ->
            try {
                val state = gson.fromJson(args[0].toString(), StatusBody::class.java)
                val encounterId = state.encounterId
                // Events without an encounter id are accepted for any encounter; events with an id
                // are accepted only when it matches this encounter.
                if (encounterId.isNullOrEmpty() || encounter.identifier() == state.encounterId) {
                    trySend(EncounterStateMapper.map(state))
                }
            } catch (ex: JsonSyntaxException) {
                // Malformed JSON ends the socket stream with that exception as the cause.
                close(cause = ex)
            }
        }
        socket.subscribe(EVENT_TRIAGE_STATE_CHANGE, listener)
        awaitClose { socket.unsubscribe(EVENT_TRIAGE_STATE_CHANGE, listener) }
    }

    /**
     * Gets the current state of the chat for the given encounter
     */
    fun encounterStateFlow(encounter: Encounter) = isSocketConnectedFlow()
        .distinctUntilChanged()
        .flatMapLatest { isSocketConnected ->
            when {
                isSocketConnected -> socketEventsFlow(encounter).onStart {
                    emitAll(
                        fetchCurrentStateFlow(encounter)
                    )
                }
                else -> httpPollingFlow(encounter)
            }
        }
        .distinctUntilChanged()
        .debounce { if (currentState !is EncounterState.ChatState) 1500L else 0L }
        .onStart { emit(EncounterState.LoadingState) }
        .onEach { currentState = it }

    /** Forwards socket connection changes to [collector] as connected (true) or disconnected (false). */
    class ConnectivityListenerCollector(private val collector: (Boolean) -> Unit) :
        SocketClient.ConnectionListener {

        private fun handleConnection() {
            collector(true)
        }

        private fun handleDisconnection() {
            collector(false)
        }

        override fun onConnected() = handleConnection()

        /**
         * A connection attempt in progress is neither connected nor disconnected, so nothing is
         * sent.
         */
        override fun onConnecting() {}

        override fun onConnectionError() = handleDisconnection()

        override fun onConnectionTimeOut() = handleDisconnection()

        override fun onDisconnected() = handleDisconnection()

        override fun onReconnected() = handleConnection()
    }
}
