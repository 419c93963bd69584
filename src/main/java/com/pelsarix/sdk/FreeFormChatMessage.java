/*
 * Chat message that asks a free-text question, together with its send-button label, placeholder,
 * stored answer and the time of that answer. It is built from a socket message, from explicit
 * values or from a Parcel. answered and merge decide which copy to keep once an answer exists. A
 * mutable draft answer and a display state sit beside the immutable fields, and the bound widget
 * reads and writes them.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

final class FreeFormChatMessage extends ReceivedChatMessage implements AnswerableMessage, MergeableMessage,
        StateMessage {
    public static final Parcelable.Creator<FreeFormChatMessage> CREATOR = new Parcelable.Creator<FreeFormChatMessage>() {

        @Override
        public FreeFormChatMessage createFromParcel(final Parcel in) {
            return new FreeFormChatMessage(in);
        }

        @Override
        public FreeFormChatMessage[] newArray(final int size) {
            return new FreeFormChatMessage[size];
        }
    };

    private final String question;
    private final String send;
    private final String answer;
    private final String placeholder;
    private final long answerTime;
    private final boolean triageOpened;
    private String uncompleteAnswer = null;
    private State state = State.NORMAL;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A state of -1 restores null;
     * any other value is an ordinal into State.values().
     */
    private FreeFormChatMessage(final Parcel in) {
        super(in);
        question = in.readString();
        send = in.readString();
        answer = in.readString();
        placeholder = in.readString();
        answerTime = in.readLong();
        triageOpened = in.readInt() != 0;
        int state = in.readInt();
        this.state = (state == -1) ? null : State.values()[state];
    }

    /**
     * triageOpened is true only when the message's triage id equals currentTriageId.
     * msg.triageId() must not be null, and msg.data() must be a free-form payload or the cast
     * throws.
     */
    public FreeFormChatMessage(final SocketMessage msg, final String currentTriageId) {
        super(msg);

        long answerTime = msg.time();
        boolean triageOpened = msg.triageId().equals(currentTriageId);

        ChatMessageDataFreeForm question = (ChatMessageDataFreeForm)msg.data();
        final String label = question.label();
        final String placeholder = question.placeholder();
        final String send = question.buttonTitle();
        String answer = null;

        // When a child answer exists, its answer text and its own time replace the defaults, so an
        // unanswered message keeps the question's time as answerTime.
        if (ChatMessagesHelper.hasChild(msg)) {
            ChatMessageDataAnswer data = (ChatMessageDataAnswer)msg.child().data();
            answer = data.answersString();
            answerTime = msg.child().time();
        }

        this.question = label;
        this.send = send;
        this.answer = answer;
        this.placeholder = placeholder;
        this.answerTime = answerTime;
        this.triageOpened = triageOpened;
    }

    /**
     * As with every new instance, the state starts as NORMAL and the draft answer as null.
     */
    public FreeFormChatMessage(String id,
                               String clientMessageId,
                               long time,
                               String question,
                               String send,
                               String answer,
                               String placeholder,
                               long answerTime,
                               boolean triageOpened,
                               String triageId,
                               Sender sender) {
        super(id, clientMessageId, time, triageId, sender);
        this.question = question;
        this.send = send;
        this.answer = answer;
        this.placeholder = placeholder;
        this.answerTime = answerTime;
        this.triageOpened = triageOpened;
    }

    public String answer() {
        return answer;
    }

    public long answerTime() {
        return answerTime;
    }

    @Override
    public ChatMessage answered(final ChatMessageData answer, final long answerTime) {
        // An existing answer and its time are kept; the given ones are used only when none was
        // set.
        String answerString = this.answer;
        long aTime = this.answer == null ? answerTime : this.answerTime;

        // Data that is not an answer payload leaves the answer as it was. The result is a new
        // instance, so its draft answer and state return to their defaults.
        if (answer instanceof ChatMessageDataAnswer) {
            ChatMessageDataAnswer data = (ChatMessageDataAnswer)answer;

            if (answerString == null) {
                answerString = data.answersString();
            }
        }

        return new FreeFormChatMessage(id(), clientMessageId(), time(), question, send,
                answerString, placeholder, aTime, triageOpened, triageId(), sender());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public State getState() {
        return state;
    }

    public boolean isTriageOpened() {
        return triageOpened;
    }

    @Override
    public ChatMessage merge(final ChatMessage anotherMessage) {
        // The other message replaces this one only if it is equal by equals, of exactly this
        // class, and this one has no answer yet. For example, an unanswered copy merged with an
        // equal answered copy yields the answered copy, while an answered copy always keeps
        // itself.
        if (!equals(anotherMessage)) {
            return this;
        }

        if (anotherMessage.getClass() != FreeFormChatMessage.class) {
            return this;
        }

        FreeFormChatMessage freeForm = (FreeFormChatMessage)anotherMessage;

        if (answer != null) {
            return this;
        }

        return freeForm;
    }

    @Override
    public Class<? extends ChatWidget<?>> modelClass() {
        return FreeFormChatWidget.class;
    }

    public String placeholder() {
        return placeholder;
    }

    public String question() {
        return question;
    }

    public String send() {
        return send;
    }

    @Override
    public void setState(@NonNull final State state) {
        this.state = state;
    }

    public void setUncompleteAnswer(final String uncompleteAnswer) {
        this.uncompleteAnswer = uncompleteAnswer;
    }

    public String uncompleteAnswer() {
        return uncompleteAnswer;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Parent fields go first, and the order must match the Parcel constructor. The draft
        // answer is not written, so it is lost across parceling.
        super.writeToParcel(dest, flags);
        dest.writeString(question);
        dest.writeString(send);
        dest.writeString(answer);
        dest.writeString(placeholder);
        dest.writeLong(answerTime);
        dest.writeInt(triageOpened ? 1 : 0);
        dest.writeInt((state == null) ? -1 : state.ordinal());
    }
}
