package com.talderia.ui.awschat.chat_sdk.network

/** What happens to the chat's connection, as the websocket reports it. */
enum class ChatEvent {
    ConnectionEstablished,
    ConnectionReEstablished,
    ConnectionBroken,
    DeepHeartBeatFailure,
    ChatEnded
}
