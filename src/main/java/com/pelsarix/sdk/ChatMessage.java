package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One row of the chat list. Messages are equal when they share the server id or, for a message
 * still being sent, the client id; they sort newest first (the list is laid out in reverse).
 */
public abstract class ChatMessage implements Parcelable, Comparable<ChatMessage> {

    private final String id;
    private final String clientMessageId;
    private final long time;

    protected ChatMessage() {
        this(null, java.util.UUID.randomUUID().toString(), System.currentTimeMillis());
    }

    protected ChatMessage(String id, String clientMessageId, long time) {
        this.id = id;
        this.clientMessageId = clientMessageId;
        this.time = time;
    }

    protected ChatMessage(SocketMessage socketMessage) {
        this(socketMessage.id(), socketMessage.clientMessageId(), socketMessage.time());
    }

    protected ChatMessage(Parcel in) {
        this.id = in.readString();
        this.clientMessageId = in.readString();
        this.time = in.readLong();
    }

    @Nullable
    public String id() {
        return id;
    }

    @Nullable
    public String clientMessageId() {
        return clientMessageId;
    }

    public long time() {
        return time;
    }

    /** The server id, or the client id while the server has not assigned one. */
    @NonNull
    public String safeIdentifier() {
        if (id != null) return id;
        return clientMessageId != null ? clientMessageId : "";
    }

    /** The widget class that draws this message in the chat list. */
    public abstract Class<? extends ChatWidget<?>> modelClass();

    @Override
    public int compareTo(@NonNull ChatMessage other) {
        return Long.compare(other.time, time);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatMessage)) return false;
        ChatMessage that = (ChatMessage) o;
        if (id != null && id.equals(that.id)) return true;
        return clientMessageId != null && clientMessageId.equals(that.clientMessageId);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(clientMessageId);
        dest.writeLong(time);
    }
}
