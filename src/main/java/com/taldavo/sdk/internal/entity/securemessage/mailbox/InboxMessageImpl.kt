/*
 * Inbox-side message that adds an unread flag and a recipient field to the shared mailbox message
 * fields, and carries a fixed type label.
 */
package com.taldavo.sdk.internal.entity.securemessage.mailbox

import com.taldavo.sdk.entity.securemessage.mailbox.InboxMessage
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InboxMessageImpl : MailboxMessageImpl(), InboxMessage {

    @Expose
    @SerializedName("isUnread")
    private var unread: Boolean = false

    @Expose
    @SerializedName("selfRecipient")
    override val selfRecipient: String = ""

    override val type: String = "Inbox"

    override val isUnread
        get() = unread

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(InboxMessageImpl::class.java)
    }
}
