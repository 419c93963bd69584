package com.taldavo.sdk.entity.securemessage.mailbox

import com.taldavo.sdk.entity.securemessage.SecureMessage

/**
 * An interface to represent a secure message in a mailbox, either inbox or sent mailbox.
 */
interface MailboxMessage : SecureMessage {
    val recipients: List<String>
    val recipientsNames: String
    val bodyPreview: String?
    val senderName: String
    val hasAttachment: Boolean

    /**
     * Coexists with the property because that getter compiles to getHasAttachment; prefer the
     * property in new code.
     */
    @Deprecated("use hasAttachment property")
    fun hasAttachment(): Boolean
    val isReplied: Boolean
}
