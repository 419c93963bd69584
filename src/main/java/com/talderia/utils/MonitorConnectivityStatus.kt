/*
 * Keeps a process-wide isOnline flag in step with Android network callbacks.
 * connectivityManager(context) registers a request for an internet-capable Wi-Fi or cellular
 * network. After that, onAvailable, onCapabilitiesChanged and onLost rewrite the flag. Until that
 * method is called, isOnline stays false.
 */
package com.talderia.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

object MonitorConnectivityStatus {

    var isOnline = false
    /**
     * Because two transport types are listed, a network on either transport matches the request.
     */
    private val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            isOnline = true
            println("isOnline onAvailable")
        }

        override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // Overrides the true set by onAvailable with whether the network still offers
            // internet after a capability change.
            isOnline = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            println("isOnline onCapabilitiesChanged $isOnline")
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            isOnline = false
            println("isOnline onLost")
        }
    }

    /**
     * Call this once: every call passes the same callback object to requestNetwork. Results arrive
     * only through isOnline, never as a return value.
     */
    fun connectivityManager(context: Context) {
        val connectivityManager =
                context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager

        connectivityManager.requestNetwork(networkRequest, networkCallback)
    }

}
