/*
 * String constants naming network kinds: one Wi-Fi value and four WAN values, held in a
 * SOURCE-retained annotation class.
 */
package com.taldavo.sdk.entity

/**
 * An interface for network type.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class NetworkType {
    companion object {
        const val WIFI = "WIFI"
        const val WAN_UNKNOWN = "WAN_UNKNOWN"
        const val WAN_3G = "WAN_3G"
        const val WAN_EDGE_OR_1X = "WAN_EDGE_OR_1X"
        const val WAN_LTE = "WAN_LTE"
    }
}
