package com.taldavo.sdk.entity.securemessage.detail

/**
 *
 * A message draft destined for an address.
 *
 */
interface AddressableMessageDraft : MessageDraft {

    /**
     * The message recipient.
     *
     * [SecureMessageContact]
     */
    var recipientContact: SecureMessageContact?

    /**
     * Clear the recipient details
     */
    fun clearRecipientDetails()
}
