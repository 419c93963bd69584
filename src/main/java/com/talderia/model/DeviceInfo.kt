/*
 * Immutable holder of a device's id, channel, platform, token and notification flag.
 */
package com.talderia.model

data class DeviceInfo(
    val deviceId: String,
    val channel: String,
    val platform: String,
    val deviceToken: String,
    val receiveNotifications: Boolean
)
