/*
 * Models a received chat message that asks the user to pick from a list of options, and lets it
 * travel in Android parcels. It is built from a socket message (reading the label, the options and
 * any child answer), from explicit values, or from a parcel. answered returns another instance,
 * and merge picks one of two instances, to produce the answered form. Only the state field can
 * change after construction, through setState, and writeToParcel writes it with the other fields
 * in the order the parcel constructor reads them. The nested Option types are the kinds of choice
 * a message can offer, each with its own parcel layout.
 */
package com.pelsarix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class InputListChatMessage extends ReceivedChatMessage implements AnswerableMessage, MergeableMessage, StateMessage {

    /**
     * Required by Parcelable; outside code reaches the private parcel constructor through this
     * creator.
     */
    public static final Creator<InputListChatMessage> CREATOR = new Creator<InputListChatMessage>() {
        @Override
        public InputListChatMessage createFromParcel(Parcel in) {
            return new InputListChatMessage(in);
        }

        @Override
        public InputListChatMessage[] newArray(int size) {
            return new InputListChatMessage[size];
        }
    };

    /**
     * True when the socket message's triage id matched the workflow id given at construction; the
     * widget uses it to decide whether ordinary option buttons can be pressed.
     */
    private final boolean triageOpened;
    private final String description;
    /**
     * Null while the question is unanswered; answered and merge treat a non-null value as final.
     */
    private final String answer;
    /**
     * With no child answer, the socket constructor falls back to the message's own time();
     * answered replaces it with its time argument while the answer is still null.
     */
    private final long answerTime;
    private final List<Option> options;
    /**
     * The only mutable field; it starts as NORMAL for every constructor except the parcel one,
     * which restores whatever was written, null included.
     */
    private State state = State.NORMAL;

    /**
     * Reads fields in exactly the order writeToParcel writes them, after the superclass's own
     * fields; adding or moving a field in one method without the other shifts every later read.
     */
    private InputListChatMessage(Parcel in) {
        super(in);
        description = in.readString();
        options = new ArrayList<>();
        // readList restores each element through its written class name and CREATOR, so a list
        // mixing Reply, SearchProvider and Selection subclasses comes back with its concrete
        // types.
        in.readList(options, Option.class.getClassLoader());
        answer = in.readString();
        answerTime = in.readLong();
        triageOpened = in.readInt() != 0;
        int stateOrdinal = in.readInt();
        // -1 marks a null state and any other number is an ordinal, so reordering or removing
        // State constants changes what earlier parcels decode to.
        state = stateOrdinal == -1 ? null : State.values()[stateOrdinal];
    }

    public InputListChatMessage(SocketMessage socketMessage, String workflowId) {
        super(socketMessage);

        // Assumes the socket message carries ChatMessageDataMultipleSelection; any other data type
        // fails this cast with ClassCastException.
        ChatMessageDataMultipleSelection data = (ChatMessageDataMultipleSelection) socketMessage.data();

        String des = data.label();
        // triageId() is the receiver of equals, so a null triage id would throw here; the flag is
        // true only for the workflow the caller passes as current.
        boolean open = socketMessage.triageId().equals(workflowId);
        List<Option> opt = ChatMessagesHelper.optionsOn(socketMessage.id(), data);
        String ans = null;
        // super(socketMessage) has already run, so time() is the question's own time; e.g. a
        // question at 1000 with a child at 1500 ends with answerTime 1500, and with no child it
        // stays 1000.
        long aTime = time();
        if (ChatMessagesHelper.hasChild(socketMessage)) {
            // The child's data is cast to ChatMessageDataAnswer, and its answersString becomes the
            // displayed answer.
            ans = ((ChatMessageDataAnswer) socketMessage.child().data()).answersString();
            aTime = socketMessage.child().time();
        }
        this.description = des;
        this.options = opt;
        this.answer = ans;
        this.answerTime = aTime;
        this.triageOpened = open;
    }

    /**
     * Used by answered to build a copy; state is not a parameter, so every instance made here
     * starts as NORMAL.
     */
    public InputListChatMessage(String id,
                                 String clientMessageId, long time, String description, List<Option> options,
                                 String answer, long answerTime, boolean triageOpened, String workflowId,
                                 Sender sender) {
        super(id, clientMessageId, time, workflowId, sender);
        this.description = description;
        this.options = options;
        this.answer = answer;
        this.answerTime = answerTime;
        this.triageOpened = triageOpened;
    }

    public String answer() { return answer; }

    public long answerTime() { return answerTime; }

    @Override
    public ChatMessage answered(ChatMessageData data, long time) {
        String ans = this.answer;
        // The time argument is taken only while no answer is stored; e.g. answer null and time
        // 2000 give answerTime 2000 even when data is not an answer, which leaves answer null with
        // the new time.
        long aTime = this.answer == null ? time : this.answerTime;
        // Data of any other type leaves the answer as it was.
        if (data instanceof ChatMessageDataAnswer) {
            ChatMessageDataAnswer answerMessage = (ChatMessageDataAnswer)data;
            if (ans == null) {
                ans = answerMessage.answersString();
            }
        }
        // The copy keeps id, times, options and sender but not the current state, which goes back
        // to NORMAL.
        return new InputListChatMessage(id(), clientMessageId(), time(), description, options, ans, aTime, triageOpened, triageId(), sender());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String description() {
        return description;
    }

    @NonNull
    @Override
    public State getState() {
        return state;
    }

    @Override
    public Class<? extends ChatWidget<?>> modelClass() {
        return InputListChatWidget.class;
    }

    public List<Option> options() { return options; }

    public boolean isTriageOpened() {
        return triageOpened;
    }

    @Override
    public ChatMessage merge(ChatMessage newMessage) {
        // Keeps this message when equals rejects the new one or the new one is not exactly this
        // class; otherwise an existing answer wins over the incoming copy, and an unanswered
        // message is replaced by it.
        if (!equals(newMessage)
                || newMessage.getClass() != InputListChatMessage.class) {
            return this;
        }
        InputListChatMessage given = (InputListChatMessage) newMessage;

        if (answer != null) {
            return this;
        }
        return given;
    }

    public String optionsDescription() {
        // Puts a comma after every option's message, the last one included; e.g. options "Yes" and
        // "No" give "Yes,No,". The result feeds the accessibility description.
        StringBuilder optionsDesc = new StringBuilder();

        for (Option opt: options) {
            optionsDesc.append(opt.message());
            optionsDesc.append(",");
        }
        return optionsDesc.toString();
    }

    @Override
    public void setState(@NonNull State state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data comes first, then the fields in the parcel constructor's order;
        // triageOpened goes as 1 or 0 and a null state as -1.
        super.writeToParcel(dest, flags);
        dest.writeString(description);
        dest.writeList(options);
        dest.writeString(answer);
        dest.writeLong(answerTime);
        dest.writeInt(triageOpened ? 1 : 0);
        dest.writeInt(state == null ? -1 : state.ordinal());
    }

    /**
     * Common type for every choice a message can offer; message() is the button text and the part
     * joined by optionsDescription. Each implementation needs a CREATOR so the options list can be
     * restored from a parcel.
     */
    public interface Option extends Parcelable {
        String message();
    }

    /**
     * Plain reply option; the widget switches the message to LOADING when one of these is chosen.
     */
    public static final class Reply implements Option {
        public static final Creator<Reply> CREATOR = new Creator<Reply>() {
            @Override
            public Reply createFromParcel(Parcel in) {
                return new Reply(in);
            }

            @Override
            public Reply[] newArray(int size) {
                return new Reply[size];
            }
        };

        private final String id;
        private final String parentId;
        private final String message;

        public Reply(String id, String message, String parentId) {
            this.id = id;
            this.message = message;
            this.parentId = parentId;
        }

        /**
         * Reads id, message, parentId, the same order writeToParcel writes them.
         */
        public Reply(Parcel in) {
            id = in.readString();
            message = in.readString();
            parentId = in.readString();
        }

        public String id() { return id; }

        @Override
        public String message() { return message; }

        public String parentId() { return parentId; }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(message);
            dest.writeString(parentId);
        }
    }

    /**
     * Option whose title serves as its message; the widget keeps its button enabled even when the
     * triage is not opened.
     */
    public static final class SearchProvider implements Option {
        public static final Creator<SearchProvider> CREATOR = new Creator<SearchProvider>() {
            @Override
            public SearchProvider createFromParcel(Parcel in) {
                return new SearchProvider(in);
            }

            @Override
            public SearchProvider[] newArray(int size) {
                return new SearchProvider[size];
            }
        };

        private final String title;
        private final String[] providerIds;

        public SearchProvider(String title, String[] providerIds) {
            this.title = title;
            this.providerIds = providerIds;
        }

        public SearchProvider(Parcel in) {
            title = in.readString();
            // Pairs with writeStringArray below, and a null array is restored as null.
            providerIds = in.createStringArray();
        }

        @Override
        public String message() { return title; }

        public String[] providerIds() { return providerIds; }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeStringArray(providerIds);
        }
    }

    public static final class FeedbackSurvey implements Option {
        public static final Creator<FeedbackSurvey> CREATOR = new Creator<FeedbackSurvey>() {
            @Override
            public FeedbackSurvey createFromParcel(Parcel in) {
                return new FeedbackSurvey(in);
            }

            @Override
            public FeedbackSurvey[] newArray(int size) {
                return new FeedbackSurvey[size];
            }
        };

        private final String message;

        public FeedbackSurvey(String message) {
            this.message = message;
        }

        public FeedbackSurvey(Parcel in) {
            message = in.readString();
        }

        @Override
        public String message() { return message; }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(message);
        }
    }

    /**
     * Shared base for selection options: a prompt message and its items. It has no parcel methods
     * of its own, so each concrete subclass writes the message and then its list and reads them
     * back in that order.
     */
    public abstract static class Selection implements Option {
        private final String message;
        private final List<OptionItem> options;

        public Selection(String message, List<OptionItem> options) {
            this.message = message;
            this.options = options;
        }

        @Override
        public String message() {
            return message;
        }

        public List<OptionItem> options() {
            return options;
        }
    }

    public static final class SingleSelection extends Selection {
        public static final Creator<SingleSelection> CREATOR = new Creator<SingleSelection>() {
            @Override
            public SingleSelection createFromParcel(Parcel in) {
                return new SingleSelection(in);
            }

            @Override
            public SingleSelection[] newArray(int size) {
                return new SingleSelection[size];
            }
        };

        public SingleSelection(String message, List<OptionItem> options) {
            super(message, options);
        }

        public SingleSelection(Parcel in) {
            // Reads the message first and then the typed OptionItem list, mirroring writeToParcel;
            // a typed list stores no class names, so every element must be an OptionItem.
            super(in.readString(), in.createTypedArrayList(OptionItem.CREATOR));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(message());
            dest.writeTypedList(options());
        }
    }

    public static class MultipleSelection extends Selection {
        public static final Creator<MultipleSelection> CREATOR = new Creator<MultipleSelection>() {
            @Override
            public MultipleSelection createFromParcel(Parcel in) {
                return new MultipleSelection(in);
            }

            @Override
            public MultipleSelection[] newArray(int size) {
                return new MultipleSelection[size];
            }
        };

        public MultipleSelection(String message, List<OptionItem> options) {
            super(message, options);
        }

        public MultipleSelection(Parcel in) {
            // Same layout as SingleSelection: message, then a typed OptionItem list.
            super(in.readString(), in.createTypedArrayList(OptionItem.CREATOR));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(message());
            dest.writeTypedList(options());
        }
    }

    /**
     * Carries its items in groups instead of a flat list, so it passes null to the base and
     * options() returns null for it; callers must use optionGroups.
     */
    public static class SearchSelection extends Selection {
        public static final Creator<SearchSelection> CREATOR = new Creator<SearchSelection>() {
            @Override
            public SearchSelection createFromParcel(Parcel in) {
                return new SearchSelection(in);
            }

            @Override
            public SearchSelection[] newArray(int size) {
                return new SearchSelection[size];
            }
        };

        private final List<OptionGroup> optionGroups;

        public SearchSelection(String message, List<OptionGroup> optionGroups) {
            super(message, null);
            this.optionGroups = optionGroups;
        }

        public SearchSelection(Parcel in) {
            // The superclass argument is evaluated first, so the message is read before the
            // groups, the order writeToParcel writes them.
            super(in.readString(), null);
            optionGroups = in.createTypedArrayList(OptionGroup.CREATOR);
        }

        public List<OptionGroup> optionGroups() {
            return optionGroups;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(message());
            dest.writeTypedList(optionGroups);
        }
    }

    /**
     * Titled bucket of OptionItem entries used by SearchSelection, parcelled as the title followed
     * by a typed item list.
     */
    public static final class OptionGroup implements Parcelable {
        public static final Creator<OptionGroup> CREATOR = new Creator<OptionGroup>() {
            @Override
            public OptionGroup createFromParcel(Parcel in) {
                return new OptionGroup(in);
            }

            @Override
            public OptionGroup[] newArray(int size) {
                return new OptionGroup[size];
            }
        };

        private final String groupTitle;
        private final List<OptionItem> options;

        public OptionGroup(String groupTitle, List<OptionItem> options) {
            this.groupTitle = groupTitle;
            this.options = options;
        }

        public OptionGroup(Parcel in) {
            groupTitle = in.readString();
            options = in.createTypedArrayList(OptionItem.CREATOR);
        }

        public String groupTitle() {
            return groupTitle;
        }

        public List<OptionItem> options() {
            return options;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(groupTitle());
            dest.writeTypedList(options());
        }
    }

    /**
     * Single selectable entry with an id, a numeric severity and a title. Its parcel order is id,
     * severity, title, unlike InputListItemResponse, which uses id, title, severity.
     */
    public static final class OptionItem implements Parcelable {
        public static final Creator<OptionItem> CREATOR = new Creator<OptionItem>() {
            @Override
            public OptionItem createFromParcel(Parcel in) {
                return new OptionItem(in);
            }

            @Override
            public OptionItem[] newArray(int size) {
                return new OptionItem[size];
            }
        };

        private final String id;
        private final int severity;
        private final String title;

        public OptionItem(String id, int severity, String title) {
            this.id = id;
            this.severity = severity;
            this.title = title;
        }

        public OptionItem(Parcel in) {
            id = in.readString();
            severity = in.readInt();
            title = in.readString();
        }

        public String id() {
            return id;
        }

        public int severity() {
            return severity;
        }

        public String title() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(severity);
            dest.writeString(title);
        }
    }
}
