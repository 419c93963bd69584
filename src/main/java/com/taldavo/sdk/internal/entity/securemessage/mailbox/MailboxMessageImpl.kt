package com.taldavo.sdk.internal.entity.securemessage.mailbox

import com.taldavo.sdk.entity.securemessage.mailbox.MailboxMessage
import com.taldavo.sdk.internal.entity.securemessage.SecureMessageImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal abstract class MailboxMessageImpl : SecureMessageImpl(), MailboxMessage {

    @Expose
    @SerializedName("isReplied")
    private var replied: Boolean = false

    @Expose
    @SerializedName("hasAttachment")
    private var attachment: Boolean = false

    @Expose
    @SerializedName("bodyPreview")
    private var bodyPreview: String = ""

    @Expose
    @SerializedName("senderName")
    private var senderName: String = ""

    /**
     * Empty when the JSON omits "nonMemberRecipients"; getRecipients returns this list as is.
     */
    @Expose
    @SerializedName("nonMemberRecipients")
    private var nonMemberRecipients: List<String> = emptyList()

    /**
     * Fixed per subclass: "Inbox" or "Sent".
     */
    abstract val type: String?

    override fun getBodyPreview() = bodyPreview

    override fun getHasAttachment() = attachment

    override fun getRecipients() = nonMemberRecipients

    override fun getRecipientsNames() = recipients.joinToString(", ")

    override fun getSenderName() = senderName

    override fun hasAttachment() = hasAttachment

    override fun isReplied() = replied
}
