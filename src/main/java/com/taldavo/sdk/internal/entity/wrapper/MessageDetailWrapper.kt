/*
 * Reads the "message" key into a MessageDetailImpl.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.entity.securemessage.detail.MessageDetail
import com.taldavo.sdk.internal.entity.securemessage.detail.MessageDetailImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class MessageDetailWrapper : LinkedResource<MessageDetail?>() {

    @Expose
    @SerializedName("message")
    private var messageDetail: MessageDetailImpl? = null

    /**
     * The concrete return type narrows the MessageDetail type argument, which an override may do.
     */
    public override fun getData(): MessageDetailImpl? {
        return messageDetail
    }
}
