package com.taldavo.sdk.entity.securemessage.detail

import android.text.Editable
import android.text.Spanned

import com.taldavo.sdk.entity.AttachmentReference
import com.taldavo.sdk.entity.UploadAttachment
import com.taldavo.sdk.entity.securemessage.SecureMessage
import com.taldavo.sdk.exception.AttachmentTooBigException
import com.taldavo.sdk.exception.AttachmentTypeRejectedException

import java.io.IOException

/**
 * A secure message which is being composed
 *
 */
interface MessageDraft : SecureMessage {
    /**
     * Whether the health summary should be attached
     */
    var isAttachHealthSummary: Boolean

    /**
     * Set the subject of the message.
     *
     * @param subject the subject of the message
     */
    fun setSubject(subject: String?)
    /**
     * Subject is redeclared read-only and changed only through setSubject. Turning this into a var
     * would generate a JVM setter setSubject(String?) that clashes with the declared function.
     */
    override val subject: String?

    /**
     * Set the body of the message.
     *
     * @param body the body of the message
     */
    fun setBody(body: String?)
    /**
     * Body is read-only for the same reason: setBody(String?) already exists, and a var would
     * clash with it. Both setBody overloads, String and Editable, are the only ways to change the
     * body.
     */
    val body: String?
    val bodySpanned: Spanned?

    /**
     * Get the name of the recipient of the message.
     *
     * @return simple name of the recipient
     */
    val recipientName: String?

    /**
     * Get the list of AttachmentReferences that have already been sent.
     * There are up to 2 references available per attachment
     *
     * @return the list of source attachment references
     */
    val sourceAttachments: List<AttachmentReference>?

    /**
     * Attach a file to the Secure Message
     * @param attachment the attachment to upload
     * @throws AttachmentTypeRejectedException if the attachment is rejected because it's type is not allowed
     * @throws AttachmentTooBigException if the attachment is rejected because it exceeds the maximum size
     * @throws IOException if there was an error reading the source file to attach
     */
    @Throws(AttachmentTypeRejectedException::class, AttachmentTooBigException::class, IOException::class)
    fun setAttachment(attachment: UploadAttachment?)

    /**
     * Set the body of the message.
     *
     * @param body Editable the body of the message
     */
    fun setBody(body: Editable?)
}
