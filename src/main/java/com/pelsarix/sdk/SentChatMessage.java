/*
 * Base for chat messages the user sent. It adds a triage id, a delivery state, and a flag for
 * whether the message stands alone or belongs to a group of consecutive sent messages. The state
 * picks the accessibility announcement, and the group flag is set through setGrouped. All three
 * fields go into a Parcel after the parent's fields, and the Parcel constructor reads them back in
 * the same order.
 */
package com.pelsarix.sdk;

import android.os.Parcel;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

abstract class SentChatMessage extends ChatMessage implements GroupingMessage {

    private final String triageId;
    private final State state;
    private boolean singleMessage;

    public SentChatMessage(Parcel in) {
        super(in);

        triageId = in.readString();
        final int stateOrdinal = in.readInt();
        // -1 stands for a null state; otherwise the enum ordinal is stored, so reordering State
        // changes how existing parcels are read.
        state = stateOrdinal == -1 ? null : State.values()[ stateOrdinal ];
        singleMessage = in.readInt() == 1;
    }

    public SentChatMessage(SocketMessage message) {
        super(message);
        triageId = message.triageId();
        // A message built from a socket message is already delivered, hence SENT, and
        // singleMessage starts out false.
        state = State.SENT;
    }

    public SentChatMessage(String triageId, State state) {
        this.triageId = triageId;
        this.state = state;
    }

    public SentChatMessage(String id, String message, long time, String triageId, State state) {
        super(id, message, time);
        this.triageId = triageId;
        this.state = state;
    }

    @CallSuper
    public int announcementMessageResId() {
        // Only ERROR gets the failure announcement; SENDING, SENT and a null state all use the
        // sent announcement.
        if (state == State.ERROR) {
            return R.string.pager_accessibility_message_sent_failed;
        } else {
            return R.string.pager_accessibility_message_sent;
        }
    }

    @Override
    public boolean isSameGroupAs(GroupingMessage message) {
        if (message == null) {
            return false;
        }

        if (!(message instanceof SentChatMessage)) {
            return false;
        }

        SentChatMessage messageSent = (SentChatMessage) message;
        // Two sent messages group together only when they share a triage id and fall on the same
        // day; two messages in one triage sent either side of midnight stay in separate groups.
        return triageId.equals(messageSent.triageId())
                && LocalDateUtils.isSameDay(time(), messageSent.time());
    }

    @SuppressWarnings("WeakerAccess")
    @NonNull
    @CallSuper
    public boolean isSingleMessage() {
        return singleMessage;
    }

    @Override
    public void setGrouped(boolean grouped) {
        // Grouped means not single: setGrouped(true) stores singleMessage as false.
        singleMessage(!grouped);
    }

    @CallSuper
    public void singleMessage(boolean singleMessage) {
        this.singleMessage = singleMessage;
    }

    public State state() {
        return state;
    }

    public String triageId() {
        return triageId;
    }

    @CallSuper
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(triageId);
        dest.writeInt(state == null ? -1 : state.ordinal());
        dest.writeInt(singleMessage ? 1 : 0);
    }

    public enum State {
        SENDING, SENT, ERROR
    }
}
