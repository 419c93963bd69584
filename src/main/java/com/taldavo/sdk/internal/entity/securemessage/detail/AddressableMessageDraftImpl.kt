/*
 * A message draft that also carries a chosen recipient contact. Setting recipientContact goes
 * through applyRecipientContact, which keeps the parent draft's senderEncryptedId and
 * recipientName in step with the contact. clearRecipientDetails resets all three.
 */
package com.taldavo.sdk.internal.entity.securemessage.detail

import android.content.Context
import com.taldavo.sdk.entity.securemessage.detail.AddressableMessageDraft
import com.taldavo.sdk.entity.securemessage.detail.SecureMessageContact
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.google.gson.annotations.SerializedName

open class AddressableMessageDraftImpl : MessageDraftImpl, AddressableMessageDraft {

    @SerializedName("recipientContact")
    private var recipientContactImpl: SecureMessageContactImpl? = null

    override var recipientContact: SecureMessageContact?
        get() = recipientContactImpl
        set(value) {
            // The cast accepts only SecureMessageContactImpl or null, and any other
            // SecureMessageContact throws ClassCastException.
            applyRecipientContact(value as SecureMessageContactImpl?)
        }

    constructor(
        context: Context,
        sourceMessage: MessageDetailImpl?,
        secureMessageAction: String,
        allowedAttachmentTypes: List<String>?,
        maxAttachmentSizeKb: Int,
    ) : super(
        context,
        sourceMessage,
        secureMessageAction,
        allowedAttachmentTypes,
        maxAttachmentSizeKb,
        true
    )

    override fun clearRecipientDetails() {
        // This goes through the setter, so applyRecipientContact runs as well.
        recipientContact = null
        senderEncryptedId = null
        recipientName = null
    }

    private fun applyRecipientContact(recipientContact: SecureMessageContactImpl?) {
        // A null contact clears both fields. A contact with a null id still sets recipientName but
        // leaves senderEncryptedId null.
        senderEncryptedId = recipientContact?.id?.encryptedId
        recipientName = recipientContact?.name
        recipientContactImpl = recipientContact
    }

    companion object {
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator(AddressableMessageDraftImpl::class.java)
    }
}
