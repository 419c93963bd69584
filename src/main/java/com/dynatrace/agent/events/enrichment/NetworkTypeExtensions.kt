/*
 * Maps each NetworkType to a short lowercase label; with no else branch, every new constant must
 * be mapped here.
 */
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.common.connectivity.NetworkType

internal val NetworkType.stringRepresentation: String
    get() =
        when (this) {
            NetworkType.WIFI -> "wifi"
            NetworkType.CELLULAR -> "cell"
            NetworkType.ETHERNET -> "wired"
            NetworkType.OTHER -> "unknown"
            NetworkType.NONE -> "unavailable"
        }
