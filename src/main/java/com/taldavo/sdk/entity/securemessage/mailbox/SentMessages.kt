package com.taldavo.sdk.entity.securemessage.mailbox

/**
 * The mailbox of the consumer's sent messages.
 */
interface SentMessages : Mailbox<SentMessage>
