package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.securemessage.mailbox.SentMessagesImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps the consumer's sent-messages mailbox (JSON "mailbox") with the links of the response.
 */
class SentMessagesWrapper : LinkedResource<SentMessagesImpl?>() {

    @Expose
    @SerializedName("mailbox")
    private var mailbox: SentMessagesImpl? = null

    public override fun getData(): SentMessagesImpl? {
        return mailbox
    }
}
