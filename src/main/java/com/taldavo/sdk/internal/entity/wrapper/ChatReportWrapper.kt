/*
 * Holds the chat report Gson parses from the "chatReport" key, and getData returns that field as
 * is, null when absent.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.visit.ChatReportImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class ChatReportWrapper : LinkedResource<ChatReportImpl?>() {

    @Expose
    @SerializedName("chatReport")
    private var chatReport: ChatReportImpl? = null

    public override fun getData(): ChatReportImpl? {
        return chatReport
    }
}
