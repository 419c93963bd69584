/*
 * Base for mailbox pages that keeps the server timestamp and total and merges a newer page into
 * the current message list. Subclasses own the list and supply listMessages, insertMessage and
 * addMessage. mergeMessages first calls copyFrom, then replaces, adds or drops messages, and
 * finally calls sortMessages to order the list by timestamp.
 */
package com.taldavo.sdk.internal.entity.securemessage.mailbox

import androidx.annotation.VisibleForTesting
import com.taldavo.sdk.entity.securemessage.mailbox.Mailbox
import com.taldavo.sdk.entity.securemessage.mailbox.MailboxMessage
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.taldavo.sdk.internal.entity.securemessage.SecureMessageImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Collections

abstract class MailboxImpl<T : MailboxMessage, M : MailboxMessageImpl> : AbsSDKEntity(), Mailbox<T> {

    /**
     * It must be set, by JSON or by setTimestamp, before timestamp or getTimestampString is read;
     * otherwise the lateinit access throws.
     */
    @Expose
    @SerializedName("timestamp")
    private lateinit var timestampString: String

    @Expose
    @SerializedName("total")
    final override var total: Long = 0L
        private set

    final override var sortOrder: String = "asc"
        private set

    /**
     * The stored string is parsed as a Long, so a non-numeric value throws NumberFormatException.
     */
    override val timestamp
        get() = getTimestampString().toLong()

    @VisibleForTesting
    open fun setTotal(total: Long) {
        this.total = total
    }

    open fun getTimestampString() = timestampString

    @VisibleForTesting
    open fun setTimestamp(value: String) {
        timestampString = value
    }

    /**
     * Copy over attributes from another Mailbox
     */
    open fun copyFrom(otherMessages: MailboxImpl<T, M>) {
        setTimestamp(otherMessages.getTimestampString())
        setTotal(otherMessages.total)
    }

    /**
     * Replaces known messages with their versions from the other mailbox, adds new ones,
     * drops deleted ones and re-sorts the result.
     */
    fun mergeMessages(impl: MailboxImpl<T, M>?) {
        if (impl != null) {
            copyFrom(impl)
            impl.listMessages().forEach {
                // Matching uses the message type's equals. For example, a match at index 2 is
                // removed and, unless it is deleted, the incoming version goes back in at index 2,
                // so it keeps its place until sorting.
                if (listMessages().contains(it)) {
                    val indexOf = listMessages().indexOf(it)
                    listMessages().removeAt(indexOf)
                    if (!it.isDeleted) {
                        insertMessage(indexOf, it)
                    }
                } else {
                    if (!it.isDeleted) {
                        addMessage(it)
                    }
                }
            }
            sortMessages()
        }
    }

    abstract fun listMessages(): MutableList<M>

    abstract fun insertMessage(index: Int, message: M)

    abstract fun addMessage(message: M)

    fun sortMessages() {
        // Any sortOrder other than "asc" picks the descending comparator.
        val comparator = if (sortOrder == "asc") {
            SecureMessageImpl.AscendingTimestampComparator()
        } else {
            SecureMessageImpl.DescendingTimestampComparator()
        }
        @Suppress("UNCHECKED_CAST")
        Collections.sort(messages as MutableList<M>, comparator)
    }
}
