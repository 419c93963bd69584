package com.talderia.model.aws_chat

/**
 * Delivery state of a message; [status] is the text shown under it (empty while unknown).
 */
enum class MessageStatus(val status: String) {
    Delivered("Delivered"),
    Read("Read"),
    Sending("Sending"),
    Failed("Failed"),
    Sent("Sent"),
    Unknown("")
}
