package com.talderia.utils

/**
 * Receipts a chat participant sends back for a message.
 */
enum class MessageReceiptType(val type: String) {
    MESSAGE_DELIVERED("application/vnd.amazonaws.connect.event.message.delivered"),
    MESSAGE_READ("application/vnd.amazonaws.connect.event.message.read")
}
