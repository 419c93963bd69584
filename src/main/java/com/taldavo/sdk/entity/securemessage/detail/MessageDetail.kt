package com.taldavo.sdk.entity.securemessage.detail

import android.text.Spanned

import com.taldavo.sdk.entity.Account
import com.taldavo.sdk.entity.AttachmentReference
import com.taldavo.sdk.entity.securemessage.SecureMessage

/**
 *
 * An object containing details for a given [SecureMessage].
 *
 * See [com.taldavo.sdk.internal.entity.securemessage.detail.MessageDetailImpl]
 * for implementation details.
 *
 */
interface MessageDetail : SecureMessage {

    /**
     * Get the attachment count for this secure message.
     *
     * @return The attachment count for this secure message.
     */
    val attachmentCount: Int

    /**
     * Get the list of references to the attachments of this message.
     *
     * @return the attachment list
     */
    val attachments: List<AttachmentReference>?

    /**
     * Get the list of [Account]s which comprise the recipients of this message.
     *
     * @return the list of recipients
     */
    val recipients: List<Account?>

    /**
     * Get a comma separated list of recipient names.
     *
     * @return a comma separated list of recipient names
     */
    val recipientsNames: String

    /**
     * Whether this message thread is open.
     *
     * @return `true` if the message thread is open. Otherwise, `false`.
     */
    val isThreadOpen: Boolean

    /**
     * The sender of the message.
     *
     * @return the sender of the message.
     */
    val sender: Account?
    val body: String?

    /**
     * A [Spanned] version of `body`
     *
     * @return a [Spanned] version of `body`
     */
    val bodySpanned: Spanned?

    /**
     * Can this message be replied to?
     *
     * @return `true` if a reply to this message can be sent, `false` if not.
     */
    val canReply: Boolean

    /**
     * Unlike the deprecated functions in Provider and ProviderInfo, this one has no default body.
     * Each implementation must supply it and keep it returning the same value as canReply, since
     * callers may use either form.
     */
    @Deprecated("")
    fun canReply(): Boolean
}
