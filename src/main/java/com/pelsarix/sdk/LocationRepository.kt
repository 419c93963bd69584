package com.pelsarix.sdk

/**
 * 10000 ms, so the fastest interval derived below is 5000 ms.
 */
private const val UPDATE_INTERVAL_IN_MS = 10000L

/** The fastest rate for active location updates. */
private const val FASTEST_UPDATE_INTERVAL_IN_MS =
    UPDATE_INTERVAL_IN_MS / 2
