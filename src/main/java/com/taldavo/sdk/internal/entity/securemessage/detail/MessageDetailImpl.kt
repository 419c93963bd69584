/*
 * The full view of one secure message as returned in JSON, built on SecureMessageImpl. Its getters
 * process the raw fields on each read. The body swaps a divider token for dashes and feeds
 * bodySpanned, and attachments are sorted by name in place. Recipients are assembled once from
 * selfRecipient and nonMemberRecipients, and recipientsNames then joins them.
 */
package com.taldavo.sdk.internal.entity.securemessage.detail

import android.text.Html
import android.text.Spanned
import com.taldavo.sdk.entity.securemessage.detail.MessageDetail
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AccountImpl
import com.taldavo.sdk.internal.entity.AttachmentReferenceImpl
import com.taldavo.sdk.internal.entity.Id
import com.taldavo.sdk.internal.entity.securemessage.SecureMessageImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessageDetailImpl : SecureMessageImpl(), MessageDetail {

    @Expose
    @SerializedName("body")
    private var bodyInternal: String? = null

    /**
     * The raw bodyInternal stays unchanged, and each read returns a copy with every
     * #msgHorizontalDivider replaced by a dash line.
     */
    override val body: String?
        get() = bodyInternal?.replace(
            "#msgHorizontalDivider",
            "-------------------------------"
        )
    @Expose
    @SerializedName("sourceMessageId")
    private var sourceMessageId: Id? = null
        private set
    @Expose
    @SerializedName("attachmentCount")
    override var attachmentCount: Int = 0
        private set
    @Expose
    @SerializedName("attachments")
    private var attachmentsInternal: MutableList<AttachmentReferenceImpl>? = null
    override val attachments: List<AttachmentReferenceImpl>?
        get() {
            // Each read sorts the backing list itself, so callers holding the returned list see
            // the new order. Lists of zero or one item are left alone.
            attachmentsInternal.apply {
                this?.let {
                    if (it.size > 1) it.sortWith(AttachmentNameComparator())
                }
            }
            return attachmentsInternal
        }


    @Expose
    @SerializedName("threadOpen")
    override var isThreadOpen: Boolean = false
        private set
    @Expose
    @SerializedName("canReply")
    override var canReply: Boolean = false
        private set

    override fun canReply() = canReply
    @Expose
    @SerializedName("messageType")
    var messageType: String? = null
        private set
    @Expose
    @SerializedName("sender")
    override var sender: AccountImpl? = null
        private set
    @Expose
    @SerializedName("selfRecipient")
    private var selfRecipient: AccountImpl? = null

    @Expose
    @SerializedName(value = "nonMemberRecipients")
    private var nonMemberRecipients: List<AccountImpl?>? = null

    override var recipients: MutableList<AccountImpl?> = mutableListOf()
        get() {
            // The list is built only while it is empty: selfRecipient A with nonMemberRecipients
            // [B, C] gives [A, B, C]. If both are absent, the list stays empty and is rebuilt on
            // every read.
            if (field.isEmpty()) {
                field = ArrayList()
                if (selfRecipient != null) field.add(selfRecipient)
                field.addAll(nonMemberRecipients ?: mutableListOf())
            }
            return field
        }
        private set

    /**
     * Names are joined with joinToString's default comma and space, and a null recipient becomes
     * the text null.
     */
    override val recipientsNames: String
        get() = recipients.joinToString { recipient -> recipient?.fullName.toString() }

    override val bodySpanned: Spanned?
        get() = body?.let { Html.fromHtml(it) }

    internal class AttachmentNameComparator : Comparator<AttachmentReferenceImpl> {
        override fun compare(
            o1: AttachmentReferenceImpl,
            o2: AttachmentReferenceImpl
        ): Int {
            // compareValues puts a null name before any non-null name.
            return compareValues(o1.name, o2.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(MessageDetailImpl::class.java)
    }
}
