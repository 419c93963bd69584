package com.talderia.model.aws_chat

/**
 * The decoded content of a chat message.
 */
interface MessageContent
