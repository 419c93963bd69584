/*
 * Maps the response's "mailbox" key onto the inbox field and hands it out through getData, null
 * when absent.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.securemessage.mailbox.InboxImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InboxWrapper : LinkedResource<InboxImpl?>() {

    @Expose
    @SerializedName("mailbox")
    private var inbox: InboxImpl? = null

    public override fun getData(): InboxImpl? {
        return inbox
    }
}
