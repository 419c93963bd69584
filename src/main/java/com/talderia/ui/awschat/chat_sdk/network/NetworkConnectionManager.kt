/*
 * Keeps a StateFlow of default-network availability. It is seeded from activeNetwork at
 * construction and then updated by the system's default-network callbacks. Registration is
 * idempotent and guarded by the instance lock, and getInstance keeps one instance bound to the
 * application context.
 */
package com.talderia.ui.awschat.chat_sdk.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Tells whether the device has a default network, following the system's default-network
 * callbacks once registerNetworkCallback has been called. One instance per process.
 */
class NetworkConnectionManager private constructor(context: Context) {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * This is a one-off snapshot taken at construction, and it stays unchanged until
     * registerNetworkCallback has run.
     */
    private val _isNetworkAvailable = MutableStateFlow(connectivityManager.activeNetwork != null)
    val isNetworkAvailable: StateFlow<Boolean> = _isNetworkAvailable.asStateFlow()

    private var isRegistered = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            _isNetworkAvailable.value = true
        }

        override fun onLost(network: Network) {
            _isNetworkAvailable.value = false
        }
    }

    @Synchronized
    fun registerNetworkCallback() {
        // The flag prevents registering the same callback object twice, which ConnectivityManager
        // rejects with an exception.
        if (!isRegistered) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
            isRegistered = true
        }
    }

    companion object {
        @Volatile
        private var instance: NetworkConnectionManager? = null

        fun getInstance(context: Context): NetworkConnectionManager =
            instance ?: synchronized(this) {
                // Uses the application context, so the process-wide instance never holds on to an
                // activity.
                instance ?: NetworkConnectionManager(context.applicationContext).also { instance = it }
            }
    }
}
