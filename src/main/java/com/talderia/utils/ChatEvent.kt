/*
 * Names five chat connection and session lifecycle events as enum constants.
 */
package com.talderia.utils

enum class ChatEvent {
    ConnectionEstablished,
    ConnectionReEstablished,
    ChatEnded,
    ConnectionBroken,
    DeepHeartBeatFailure
}
