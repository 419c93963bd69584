/*
 * Sent-box message that adds nothing to the shared mailbox message fields except its fixed type
 * label and a Parcelable creator.
 */
package com.taldavo.sdk.internal.entity.securemessage.mailbox

import com.taldavo.sdk.entity.securemessage.mailbox.SentMessage
import com.taldavo.sdk.internal.entity.AbsParcelableEntity

class SentMessageImpl : MailboxMessageImpl(), SentMessage {

    override val type: String = "Sent"

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(SentMessageImpl::class.java)
    }
}
