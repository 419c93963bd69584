/*
 * Shared fields for inbox and sent messages, filled from JSON. Read-only getters expose the
 * replied, attachment, preview, sender and recipient data through the public message interface.
 */
package com.taldavo.sdk.internal.entity.securemessage.mailbox

import com.taldavo.sdk.entity.securemessage.mailbox.MailboxMessage
import com.taldavo.sdk.internal.entity.securemessage.SecureMessageImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

abstract class MailboxMessageImpl : SecureMessageImpl(), MailboxMessage {

    @Expose
    @SerializedName("isReplied")
    private var replied: Boolean = false

    @Expose
    @SerializedName("hasAttachment")
    private var attachment: Boolean = false

    @Expose
    @SerializedName("bodyPreview")
    final override var bodyPreview: String = ""
        private set

    @Expose
    @SerializedName("senderName")
    final override var senderName: String = ""
        private set

    @Expose
    @SerializedName("nonMemberRecipients")
    private var nonMemberRecipients: List<String> = emptyList()

    /**
     * Each concrete message supplies a fixed label, such as Inbox or Sent.
     */
    abstract val type: String?

    override val hasAttachment
        get() = attachment

    override val recipients
        get() = nonMemberRecipients

    /**
     * Recipients are joined with a comma and a space, so ["a", "b"] gives "a, b" and an empty list
     * gives an empty string.
     */
    override val recipientsNames
        get() = recipients.joinToString(", ")

    override fun hasAttachment() = hasAttachment

    override val isReplied
        get() = replied
}
