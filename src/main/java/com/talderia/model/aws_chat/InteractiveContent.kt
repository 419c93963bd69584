package com.talderia.model.aws_chat

/**
 * Content of an interactive message (list picker, panel, quick reply, carousel).
 */
interface InteractiveContent : MessageContent
