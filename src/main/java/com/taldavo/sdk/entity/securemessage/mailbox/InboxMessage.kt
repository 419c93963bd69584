package com.taldavo.sdk.entity.securemessage.mailbox

/**
 * Represents a message in the inbox of a Secure Messaging mailbox.
 */
interface InboxMessage : MailboxMessage {
    /**
     * Inbox-only fields; everything shared with sent messages lives in MailboxMessage.
     */
    val selfRecipient: String
    val isUnread: Boolean
}
