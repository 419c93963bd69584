/*
 * Informational chat message reduced to one description string, taken from a socket message's info
 * text or video-call description. It is carried through Parcel and displayed by
 * InformationChatWidget.
 */
package com.pelsarix.sdk;

import android.os.Parcel;

final class InfoChatMessage extends ChatMessage {
    public static final Creator<InfoChatMessage> CREATOR = new Creator<InfoChatMessage>() {
        @Override
        public InfoChatMessage createFromParcel(Parcel in) {
            return new InfoChatMessage(in);
        }

        @Override
        public InfoChatMessage[] newArray(int size) {
            return new InfoChatMessage[size];
        }
    };
    private final String description;

    /**
     * Reads the description after the superclass fields, mirroring writeToParcel.
     */
    private InfoChatMessage(Parcel in) {
        super(in);
        this.description = in.readString();
    }

    public InfoChatMessage(SocketMessage socketMessage) {
        super(socketMessage);
        final String description = findDescription(socketMessage);
        this.description = description;
    }

    /**
     * Info data gives its message and video-call data its description; any other data, including
     * null, gives an empty string.
     */
    private String findDescription(SocketMessage socketMessage) {
        String description;

        if (socketMessage.data() instanceof ChatMessageDataInfo)
            description = ((ChatMessageDataInfo) socketMessage.data()).message();
        else if (socketMessage.data() instanceof ChatMessageDataVideoCall)
            description = ((ChatMessageDataVideoCall) socketMessage.data()).description();
        else description = "";
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String description() {
        return description;
    }

    @Override
    public Class<? extends ChatWidget<? extends ChatMessage>> modelClass() {
        return InformationChatWidget.class;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.description);
    }
}
