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
    private val messages: MutableList<SentMessageImpl> = mutableListOf()

    override fun listMessages() = getMessages()

    override fun insertMessage(i: Int, message: SentMessageImpl) {
        getMessages().add(i, message)
    }

    override fun addMessage(message: SentMessageImpl) {
        getMessages().add(message)
    }

    /**
     * Same list object that listMessages returns, so merges and sorting change the serialized
     * field.
     */
    override fun getMessages(): MutableList<SentMessageImpl> = messages

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(SentMessagesImpl::class.java)
    }
}
