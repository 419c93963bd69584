/*
 * Declares a mailbox whose message list is typed by a MailboxMessage subtype such as InboxMessage.
 */
package com.taldavo.sdk.entity.securemessage.mailbox

import com.taldavo.sdk.entity.SDKEntity

/**
 * Interface for Secure Messaging mailboxes.
 */
interface Mailbox<T : MailboxMessage> : SDKEntity {
    val sortOrder: String
    val messages: List<T>
    val timestamp: Long
    val total: Long
}
