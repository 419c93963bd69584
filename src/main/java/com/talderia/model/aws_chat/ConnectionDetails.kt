/*
 * Immutable holder for a websocket URL, its connection token and an expiry string.
 */
package com.talderia.model.aws_chat

data class ConnectionDetails(
    val websocketUrl: String,
    val connectionToken: String,
    val expiry: String
)
