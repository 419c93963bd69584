package com.taldavo.sdk.entity.securemessage.mailbox

/**
 * The consumer's inbox of secure messages.
 */
interface Inbox : Mailbox<InboxMessage> {
    /**
     * The number of unread messages.
     */
    fun getUnread(): Long
}
