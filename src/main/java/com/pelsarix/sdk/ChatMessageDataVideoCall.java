package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

/** Data of a "videocall" message: incomingCall is true when the provider is calling now. */
final class ChatMessageDataVideoCall implements ChatMessageData {
    @SerializedName("incomingCall")
    private boolean incomingCall;
    @SerializedName("description")
    private String description;

    @Override public String type() {
        return TYPE_VIDEO_CALL;
    }

    public boolean incomingCall() {
        return incomingCall;
    }

    public String description() {
        return description;
    }
}
