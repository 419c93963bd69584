package com.pelsarix.sdk

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/**
 * This class listens for socket connectivity changes and notifies whom at interest
 */
internal class SocketConnectivityTask(
    private val socketClient: SocketClient
) {

    enum class Connectivity {
        CONNECTING, CONNECTED, RECONNECTING, RECONNECTED, DISCONNECTED, ERROR
    }

    /**
     * Utility function that returns a [Flow] of [Connectivity].
     * It listens for any changes in the state of socket connectivity through a [SocketClient.ConnectionListener]
     * and emits results through the flow.
     * @return an object of type [Flow] of [Connectivity] that encapsulates the state of the socket connectivity.
     */
    fun socketStateFlow(): Flow<Connectivity> = callbackFlow {
        // onStart emits CONNECTING before this block runs. trySend never suspends, so listener
        // callbacks return at once; a value is dropped if the buffer is full.
        val connectivityListener = ConnectivityListenerCollector {
            trySend(it)
        }

        // The listener is registered before isConnected is read, so a change between the two calls
        // is still delivered.
        socketClient.addConnectionListener(connectivityListener)

        if (socketClient.isConnected()) {
            trySend(Connectivity.CONNECTED)
        } else {
            trySend(Connectivity.DISCONNECTED)
        }

        // This keeps the flow open until the collector cancels, then unregisters the listener so
        // it is not leaked.
        awaitClose {
            socketClient.removeConnectionListener(connectivityListener)
        }
    }.onStart { emit(Connectivity.CONNECTING) }

    class ConnectivityListenerCollector(
        private val collector: (Connectivity) -> Unit
    ) : SocketClient.ConnectionListener {

        override fun onConnected() {
            collector(Connectivity.CONNECTED)
        }

        /**
         * A later connecting callback is reported as RECONNECTING. Only onStart produces
         * CONNECTING.
         */
        override fun onConnecting() {
            collector(Connectivity.RECONNECTING)
        }

        override fun onConnectionError() {
            collector(Connectivity.ERROR)
        }

        /**
         * Timeouts and errors both map to ERROR, so collectors cannot tell them apart.
         */
        override fun onConnectionTimeOut() {
            collector(Connectivity.ERROR)
        }

        override fun onDisconnected() {
            collector(Connectivity.DISCONNECTED)
        }

        override fun onReconnected() {
            collector(Connectivity.RECONNECTED)
        }

    }
}
