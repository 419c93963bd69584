/*
 * Holds a text message's data as Gson reads it, and textMessage() returns the "text" value, which
 * is null when absent.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/** Data of a "text_message". */
final class ChatMessageDataText implements ChatMessageData {
    @SerializedName("text")
    private String text;

    @Override public String type() {
        return TYPE_TEXT_MESSAGE;
    }

    public String textMessage() {
        return text;
    }
}
