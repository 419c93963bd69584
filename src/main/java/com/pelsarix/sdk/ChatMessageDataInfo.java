package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/** Data of an "info" message: a line of information from the care team. */
final class ChatMessageDataInfo implements ChatMessageData {
    @SerializedName("message")
    private String message;

    @Override public String type() {
        return TYPE_INFO;
    }

    public String message() {
        return message;
    }
}
