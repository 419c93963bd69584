/*
 * Holds an inbox page of messages as read from JSON, together with the unread count, and supplies
 * the list operations that MailboxImpl.mergeMessages relies on. Merging copies the timestamp,
 * total and unread count from the incoming inbox before its messages are folded in.
 */
package com.taldavo.sdk.internal.entity.securemessage.mailbox

import com.taldavo.sdk.entity.securemessage.mailbox.Inbox
import com.taldavo.sdk.entity.securemessage.mailbox.InboxMessage
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InboxImpl : MailboxImpl<InboxMessage, InboxMessageImpl>(), Inbox {

    @Expose
    @SerializedName("unread")
    private var unreadCount: Long = 0L

    @Expose
    @SerializedName("messages")
    override val messages: MutableList<InboxMessageImpl> = mutableListOf()

    override fun listMessages() = messages

    override fun insertMessage(i: Int, message: InboxMessageImpl) {
        messages.add(i, message)
    }

    override fun addMessage(message: InboxMessageImpl) {
        messages.add(message)
    }

    override fun copyFrom(otherMessages: MailboxImpl<InboxMessage, InboxMessageImpl>) {
        super.copyFrom(otherMessages)
        // The cast means callers must pass another inbox here; any other mailbox type throws
        // ClassCastException.
        unreadCount = (otherMessages as InboxImpl).getUnread()
    }

    override fun getUnread(): Long = unreadCount

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(InboxImpl::class.java)
    }
}
