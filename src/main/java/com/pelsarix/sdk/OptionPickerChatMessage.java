/*
 * Chat message that asks a question with a fixed list of options and holds the chosen option once
 * it is known. It can be built from explicit fields, from a socket message whose child carries the
 * answer, or from a Parcel. answered returns a new message rather than changing this one, and
 * merge returns either this message or the one passed in. State is the only mutable field and is
 * set through setState.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

final class OptionPickerChatMessage extends ReceivedChatMessage implements AnswerableMessage, MergeableMessage, StateMessage {

    public static final Creator<OptionPickerChatMessage> CREATOR = new Creator<OptionPickerChatMessage>() {
        @Override
        public OptionPickerChatMessage createFromParcel(Parcel source) {
            return new OptionPickerChatMessage(source);
        }

        @Override
        public OptionPickerChatMessage[] newArray(int size) {
            return new OptionPickerChatMessage[size];
        }
    };

    private final String question;
    private final List<Option> options;

    @Nullable
    private final Option answer;

    /**
     * True when this message belongs to the triage that was passed in when building it from a
     * socket message.
     */
    private final boolean triageOpened;

    /**
     * State is not passed through the field constructor, so a copy made by answered starts again
     * at NORMAL.
     */
    private State state = State.NORMAL;

    public OptionPickerChatMessage(String id, String clientMessageId, long time, String question,
                                   List<Option> options, @Nullable Option answer, boolean triageOpened,
                                   String triageId, Sender sender) {
        super(id, clientMessageId, time, triageId, sender);
        this.question = question;
        this.options = options;
        this.answer = answer;
        this.triageOpened = triageOpened;
    }

    public OptionPickerChatMessage(SocketMessage message, String triageId) {
        super(message);

        // A message from a different triage than the one given is marked as not opened.
        boolean triageOpened = message.triageId().equals(triageId);
        ChatMessageDataOptionPicker data = (ChatMessageDataOptionPicker) message.data();

        String question = data.label();

        // Options keep the order they have in the socket data.
        ArrayList<Option> options = new ArrayList<>(data.options().length);
        for (ChatMessageDataOptionPicker.Option option : data.options())
            options.add(new Option(option.id(), option.title()));

        @Nullable Option answer = null;
        // A child message carries the user's reply, and its answer string is matched against the
        // options to recover the chosen Option.
        if (ChatMessagesHelper.hasChild(message)) {
            ChatMessageDataAnswer childData = (ChatMessageDataAnswer) message.child().data();
            answer = ChatMessagesHelper.pickerAnswerOn(options, childData.answersString());
        }

        this.question = question;
        this.options = options;
        this.answer = answer;
        this.triageOpened = triageOpened;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them after the superclass part.
     * Changing one side without the other corrupts every later field.
     */
    private OptionPickerChatMessage(Parcel source) {
        super(source);
        this.question = source.readString();
        this.options = new ArrayList<>();
        source.readList(options, Option.class.getClassLoader());
        this.answer = source.readParcelable(Option.class.getClassLoader());
        this.triageOpened = source.readInt() != 0;
        int ordinal = source.readInt();
        // -1 marks a null state, and any other value indexes State.values(). Reordering the enum
        // therefore changes what parceled messages restore to.
        this.state = ordinal == -1 ? null : State.values()[ordinal];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(question);
        dest.writeList(options);
        dest.writeParcelable(answer, flags);
        dest.writeInt(triageOpened ? 1 : 0);
        // Writes the state's ordinal, or -1 when it is null, for the parcel constructor to map
        // back.
        dest.writeInt(state == null ? -1 : state.ordinal());
    }

    public Option answer() {
        return answer;
    }

    @Override
    public ChatMessage answered(ChatMessageData answer, long answerTime) {
        // An existing answer wins. Only an unanswered message takes one, and only from
        // ChatMessageDataAnswer data; any other data leaves it unanswered.
        Option newAnswer = this.answer;
        if (answer instanceof ChatMessageDataAnswer && newAnswer == null) {
            ChatMessageDataAnswer data = (ChatMessageDataAnswer) answer;
            newAnswer = ChatMessagesHelper.pickerAnswerOn(this.options, data.answersString());
        }

        // Returns a new message with the same identity, question and options, leaving this
        // instance unchanged.
        return new OptionPickerChatMessage(
                id(),
                clientMessageId(),
                time(),
                question,
                options,
                newAnswer,
                triageOpened,
                triageId(),
                sender()
        );
    }

    @Override
    @NonNull
    public State getState() {
        return state;
    }

    public boolean isTriageOpened() {
        return triageOpened;
    }

    @Override
    public Class<? extends ChatWidget<?>> modelClass() {
        return OptionPickerChatWidget.class;
    }

    public List<Option> options() {
        return options;
    }

    /**
     * Appends a comma after each option's message. For example, options "Yes" and "No" give
     * "Yes,No,", and no options give an empty string.
     */
    public String optionsDescription() {
        StringBuilder optionsDescription = new StringBuilder();
        for (Option option : options) {
            optionsDescription.append(option.message()).append(",");
        }
        return optionsDescription.toString();
    }

    public String question() {
        return question;
    }

    @Override
    public void setState(@NonNull State state) {
        this.state = state;
    }

    @Override
    public ChatMessage merge(ChatMessage another) {
        // Only a message equal to this one and of exactly this class is merged; anything else
        // leaves this message in place.
        if (!this.equals(another)) return this;
        if (another.getClass() != OptionPickerChatMessage.class) return this;

        OptionPickerChatMessage that = (OptionPickerChatMessage) another;
        // Prefers this message if it has an answer, otherwise the other one, which may itself be
        // unanswered.
        if (this.answer != null) return this;
        else return that;
    }

    /**
     * Parcelable option holding an id and its display text. The parcel constructor reads the two
     * strings in the same order writeToParcel writes them.
     */
    public static final class Option implements Parcelable {
        private final String id;
        private final String message;

        public Option(String id, String message) {
            this.id = id;
            this.message = message;
        }

        public Option(Parcel source) {
            this.id = source.readString();
            this.message = source.readString();
        }

        public static final Creator<Option> CREATOR = new Creator<Option>() {
            @Override
            public Option createFromParcel(Parcel source) {

                return new Option(source);
            }

            @Override
            public Option[] newArray(int size) {
                return new Option[size];
            }
        };

        public String id() {
            return id;
        }

        public String message() {
            return message;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(message);
        }
    }
}
