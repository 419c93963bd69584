package com.taldavo.sdk.entity.securemessage.mailbox

/**
 * A secure message the consumer sent.
 */
interface SentMessage : MailboxMessage
