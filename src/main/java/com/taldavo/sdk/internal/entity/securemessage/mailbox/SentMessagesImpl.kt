package com.taldavo.sdk.internal.entity.securemessage.mailbox

import com.taldavo.sdk.entity.securemessage.mailbox.SentMessage
import com.taldavo.sdk.entity.securemessage.mailbox.SentMessages
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Has no unread count, so the base copyFrom, which copies timestamp and total, is enough.
 */
internal class SentMessagesImpl : MailboxImpl<SentMessage, SentMessageImpl>(), SentMessages {

    @Expose
    @SerializedName("messages")
    override val messages: MutableList<SentMessageImpl> = mutableListOf()

    override fun listMessages() = messages

    override fun insertMessage(i: Int, message: SentMessageImpl) {
        messages.add(i, message)
    }

    override fun addMessage(message: SentMessageImpl) {
        messages.add(message)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(SentMessagesImpl::class.java)
    }
}
