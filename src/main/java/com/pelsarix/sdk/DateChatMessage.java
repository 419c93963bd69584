/*
 * A chat row that carries only a date text and is drawn by DateWidget. It is parcelled by writing
 * the base fields first and then the date.
 */
package com.pelsarix.sdk;

import android.os.Parcel;

/** The day header the chat list puts after the last message of each day. */
final class DateChatMessage extends ChatMessage {

    public static final Creator<DateChatMessage> CREATOR = new Creator<DateChatMessage>() {
        @Override
        public DateChatMessage createFromParcel(Parcel in) {
            return new DateChatMessage(in);
        }

        @Override
        public DateChatMessage[] newArray(int size) {
            return new DateChatMessage[size];
        }
    };

    private final String date;

    public DateChatMessage(String messageId, String date, long time) {
        // Both ids are "date-" followed by the message id, so two headers built from one message
        // id are equal, while the header differs by id from that message.
        super("date-" + messageId, "date-" + messageId, time);
        this.date = date;
    }

    private DateChatMessage(Parcel in) {
        super(in);
        // The date is read after the base fields, in the same order that writeToParcel writes
        // them.
        date = in.readString();
    }

    public String date() {
        return date;
    }

    @Override
    public Class<? extends ChatWidget<?>> modelClass() {
        return DateWidget.class;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(date);
    }
}
