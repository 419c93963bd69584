/*
 * Represents a chat message received from another sender. It can be built from a socket message,
 * from explicit fields or from a Parcel, and adds a triage id, the Sender and a showAvatar flag.
 * isSameGroupAs puts consecutive messages in one group when they share sender, triage and day, and
 * setGrouped then turns the avatar off for grouped messages. writeToParcel writes triageId, sender
 * and the flag after the superclass data, in the same order the Parcel constructor reads them
 * back.
 */
package com.pelsarix.sdk;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ReceivedChatMessage extends ChatMessage implements GroupingMessage {

    private final String triageId;
    private final Sender sender;
    /**
     * Starts as true, so a message shows its avatar until grouping turns it off; only the Parcel
     * constructor restores a saved value.
     */
    private boolean showAvatar = true;

    public ReceivedChatMessage(SocketMessage socketMessage) {
        super(socketMessage);
        this.triageId = socketMessage.triageId();
        this.sender = socketMessage.sender();
    }

    public ReceivedChatMessage(
            String id,
            String text,
            long time,
            String triageId,
            Sender sender
    ){
        super(id, text, time);
        this.triageId = triageId;
        this.sender = sender;
    }

    public ReceivedChatMessage(Parcel source) {
        super(source);
        this.triageId = source.readString();
        this.sender = source.readParcelable(Sender.class.getClassLoader());
        this.showAvatar = source.readByte() != 0;
    }

    public int announcementMessageResId() {
        return R.string.pager_accessibility_new_message;
    }

    @Nullable
    public String avatarUrl() {
        return sender.avatarUrl();
    }

    @Nullable public String displayName() {
        return sender.displayName();
    }

    @Override public boolean isSameGroupAs(@Nullable GroupingMessage previousElement) {
        if (previousElement == null) return false;
        if (!(previousElement instanceof ReceivedChatMessage)) return false;
        ReceivedChatMessage message = (ReceivedChatMessage) previousElement;
        // Calls sender.id() on both messages, so each needs a non-null sender, and this message
        // also needs a non-null triage id for the equals call.
        return senderId().equals(message.senderId()) &&
                triageId.equals(message.triageId()) &&
                LocalDateUtils.isSameDay(time(), message.time());
    }

    @Nullable public Sender sender() {
        return sender;
    }

    @NonNull public String senderId() {
        return sender.id();
    }

    @Override public void setGrouped(boolean grouped) {
        setShowAvatar(!grouped);
    }

    public void setShowAvatar(boolean showAvatar) {
        this.showAvatar = showAvatar;
    }

    public boolean showAvatar() {
        return showAvatar;
    }

    @NonNull public String triageId() {
        return triageId;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.triageId);
        dest.writeParcelable(this.sender, flags);
        dest.writeByte((byte) (showAvatar ? 1 : 0));
    }
}
