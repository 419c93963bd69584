/*
 * Holds the editable state of one secure message draft: recipient, subject, an HTML body and at
 * most one attachment. When a source message is given, the init block first reads the localized
 * prefix and body-format strings and then fills sender, topic, a prefixed subject, a quoted body
 * and, if requested, the source's attachment references from it. setAttachment loads the whole
 * upload into memory and runs the size check, then the type check, before any attachment field
 * changes, so a rejected file leaves the previous attachment in place. The body is stored trimmed
 * and is exposed both raw and as a parsed Spanned.
 */
package com.taldavo.sdk.internal.entity.securemessage.detail

import android.content.Context
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import com.taldavo.sdk.R
import com.taldavo.sdk.entity.AttachmentReference
import com.taldavo.sdk.entity.UploadAttachment
import com.taldavo.sdk.entity.securemessage.detail.MessageDraft
import com.taldavo.sdk.exception.AttachmentTooBigException
import com.taldavo.sdk.exception.AttachmentTypeRejectedException
import com.taldavo.sdk.internal.entity.AbsIdEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AttachmentReferenceImpl
import com.taldavo.sdk.internal.entity.FileAttachmentImpl
import com.taldavo.sdk.internal.entity.securemessage.SecureMessageImpl
import com.taldavo.sdk.internal.util.readBytes
import java.io.IOException
import java.text.MessageFormat
import java.util.Date

/**
 * A null sourceMessage leaves every field at its default. includeAttachments only decides whether
 * the source's attachment references are carried over.
 */
open class MessageDraftImpl(context: Context,
                            val sourceMessage: MessageDetailImpl?,
                            secureMessageAction: String,
                            private val allowedAttachmentTypes: List<String>?,
                            private val maxAttachmentSizeKb: Int,
                            includeAttachments: Boolean) : SecureMessageImpl(), MessageDraft {

    val action: String = secureMessageAction

    /**
     * Starts empty and is replaced by the source sender's fullName, which may be null.
     */
    override var recipientName: String? = ""

    open var senderEncryptedId: String? = null

    private var bodyText: String? = ""

    override val body: String?
        get() = bodyText

    override val bodySpanned: Spanned?
        get() {
            // TextUtils.isEmpty treats null and "" alike, so both give null rather than an empty
            // Spanned.
            if (TextUtils.isEmpty(body)) {
                return null
            }
            return Html.fromHtml(body)
        }

    private var sourceAttachmentReferences: List<AttachmentReferenceImpl>? = null

    override val sourceAttachments: List<AttachmentReference>?
        get() = sourceAttachmentReferences

    /**
     * An empty array stands for no attachment, and hasAttachment relies on it, so a zero-byte file
     * counts as none.
     */
    var attachmentBytes: ByteArray = ByteArray(0)
        private set

    var attachmentType = ""
        private set

    var attachmentFilename: String? = ""
        private set

    override var isAttachHealthSummary: Boolean = false

    private val replyPrefix: String
    private val forwardPrefix: String
    private val replyBodyFormat: String

    /**
     * These strings must be read before populateFromMessage, because applySubjectPrefix and
     * buildReplyBody use them.
     */
    init {
        replyPrefix = context.getString(R.string.awsdk_message_draft_reply_prefix)
        forwardPrefix = context.getString(R.string.awsdk_message_draft_forward_prefix)
        replyBodyFormat = context.getString(R.string.awsdk_message_draft_format_body_reply)

        if (sourceMessage != null) {
            populateFromMessage(sourceMessage, includeAttachments)
        }
    }

    /**
     * Builds the quoted body of the source message, replacing its divider key with a visible divider line.
     */
    private fun buildReplyBody(sourceMessage: MessageDetailImpl): String {
        val sender = sourceMessage.sender
        val senderName = sender?.fullName
        val recipients = sourceMessage.recipients

        // Null recipients are dropped, and the remaining names are joined with the default ", "
        // separator.
        val recipientNames = recipients.filterNotNull().map { it.fullName }.joinToString()
        // A missing timestamp falls back to epoch 0.
        val date = Date(sourceMessage.timestamp ?: 0L)
        val body = sourceMessage.body?.replace(keyDivider, "-------------------------------")
        // The argument order fixes the format placeholders: {0} divider, {1} sender name, {2}
        // date, {3} recipient names, {4} subject, {5} body.
        return MessageFormat.format(replyBodyFormat, "-------------------------------",
                senderName, date, recipientNames, sourceMessage.subject, body)
    }

    override fun setSubject(subject: String?) {
        subjectValue = subject
    }

    override fun setBody(text: Editable?) {
        // Converting to HTML means the body is always stored as HTML. The String overload then
        // trims it.
        setBody(Html.toHtml(text))
    }

    override fun setBody(text: String?) {
        // strips leading and trailing characters up to and including ' '
        bodyText = if (text != null) {
            // Example: for "  hi \n", start skips the two spaces and stops at 'h', then end walks
            // back over '\n' and ' ' to 'i', giving "hi". For all-blank input such as "   ", start
            // passes end and the result is "".
            var start = 0
            var end = text.length - 1
            var started = false

            while (start <= end) {
                val value = text[if (started) end else start] <= ' '
                if (!started) {
                    if (value) {
                        start++
                    } else {
                        started = true
                    }
                } else {
                    if (!value) {
                        break
                    }
                    end--
                }
            }

            text.subSequence(start, end + 1).toString()

        } else null
    }

    private fun applySubjectPrefix(subject: String?): String {
        // The match is exact and case-sensitive. Any other action, "New" included, gets the reply
        // prefix.
        val requestPrefix: String = if ("Forward" == action) {
            forwardPrefix
        } else {
            replyPrefix
        }
        return if (subject != null) {
            // A subject that already starts with the prefix is kept unchanged, so prefixes don't
            // stack on repeated replies. A null subject becomes the bare prefix.
            if (!subject.startsWith(requestPrefix)) requestPrefix + subject else subject
        } else {
            requestPrefix
        }
    }

    private fun populateFromMessage(sourceMessage: MessageDetailImpl, includeAttachments: Boolean) {
        val sender = sourceMessage.sender
        recipientName = sender?.fullName
        val id = (sourceMessage.sender as AbsIdEntity).id
        // Stays null if the sender has no id.
        senderEncryptedId = id?.encryptedId
        topicType = sourceMessage.topicType
        setSubject(applySubjectPrefix(sourceMessage.subject))
        setBody(buildReplyBody(sourceMessage))
        // When includeAttachments is false, any references are cleared to null.
        sourceAttachmentReferences = if (includeAttachments) sourceMessage.attachments else null
    }

    @Throws(AttachmentTooBigException::class)
    private fun validateSize(attachmentBytes: ByteArray) {
        // Example: 1536 bytes is 1.5 KB, which is rejected when the maximum is 1. Exactly
        // maxAttachmentSizeKb * 1024 bytes passes, because the comparison is strict.
        val kb = attachmentBytes.size / 1024.0
        if (kb > maxAttachmentSizeKb) {
            throw AttachmentTooBigException(kb, maxAttachmentSizeKb)
        }
    }

    @Throws(AttachmentTypeRejectedException::class, AttachmentTooBigException::class)
    private fun storeAttachment(data: ByteArray, type: String, filename: String?) {
        // Both checks come before any assignment, so a thrown exception leaves the stored
        // attachment untouched.
        validateSize(data)
        checkAttachmentType(type)
        attachmentBytes = data
        attachmentType = type
        attachmentFilename = filename
    }

    @Throws(AttachmentTypeRejectedException::class)
    private fun checkAttachmentType(type: String) {
        // A null allowed list rejects every type. The type is lowercased before lookup, so only
        // lowercase entries in the list can match.
        val good = allowedAttachmentTypes != null && allowedAttachmentTypes.contains(type.lowercase())
        if (!good) {
            throw AttachmentTypeRejectedException(type.lowercase(), allowedAttachmentTypes)
        }
    }

    fun hasAttachment(): Boolean {
        return attachmentBytes.isNotEmpty()
    }

    @Throws(AttachmentTypeRejectedException::class, AttachmentTooBigException::class, IOException::class)
    override fun setAttachment(attachment: UploadAttachment?) {
        // Null restores the initial empty state of all three fields.
        if (attachment == null) {
            attachmentBytes = ByteArray(0)
            attachmentType = ""
            attachmentFilename = ""
        } else {
            val fileAttachment = attachment as FileAttachmentImpl
            // The whole stream is turned into a byte array before validation, so the size check
            // runs on the complete data.
            val attachmentArray = readBytes(fileAttachment.inputStream)
            storeAttachment(attachmentArray, fileAttachment.type, fileAttachment.name)
        }
    }

    companion object {
        /**
         * Marker found in source bodies; buildReplyBody swaps it for a visible dashed line.
         */
        private val keyDivider = "#msgHorizontalDivider"

        /**
         * Used by Android to recreate instances from a Parcel.
         */
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(MessageDraftImpl::class.java)
    }

}
