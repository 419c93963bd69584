package com.pelsarix.sdk;

import android.os.Parcel;

/** The closing line of an ended encounter: a title and a text, either of which may be missing. */
final class EndChatMessage extends ChatMessage {

    public static final Creator<EndChatMessage> CREATOR = new Creator<EndChatMessage>() {
        @Override
        public EndChatMessage createFromParcel(Parcel in) {
            return new EndChatMessage(in);
        }

        @Override
        public EndChatMessage[] newArray(int size) {
            return new EndChatMessage[size];
        }
    };

    private final String title;
    private final String text;

    public EndChatMessage(String id, String clientMessageId, long time, String title, String text) {
        super(id, clientMessageId, time);
        this.title = title;
        this.text = text;
    }

    private EndChatMessage(Parcel in) {
        super(in);
        title = in.readString();
        text = in.readString();
    }

    public String title() {
        return title;
    }

    public String text() {
        return text;
    }

    @Override
    public Class<? extends ChatWidget<?>> modelClass() {
        return EndChatWidget.class;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(text);
    }
}
