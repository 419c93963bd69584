/*
 * Renders InputListChatMessage rows in a chat RecyclerView. The widget inflates the row layout and
 * creates a Holder, which shows either the unanswered form (description, a nested list of option
 * buttons, progress and error views) or the answered form (the answer with its time). The nested
 * Adapter and OptionHolder turn each Option into a button. A tap goes from OptionHolder's
 * debounced click to Adapter.dispatchSelection, then to Holder.chooseOption, which updates the
 * message state and the view before handing the message and option to the widget's Listener,
 * shared by every Holder the widget creates.
 */
package com.pelsarix.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

final class InputListChatWidget extends ReceivedChatWidget<InputListChatMessage> {

    /**
     * Passed unchanged to each Holder; chooseOption checks it for null and ignores taps without
     * it.
     */
    private final Listener listener;

    public InputListChatWidget(ImageDownloader imageDownloader,
                               Listener listener) {
        super(imageDownloader);
        this.listener = listener;
    }

    @Override
    public ChatWidget.ViewHolder<InputListChatMessage> create(ViewGroup parent) {
        View messageView = inflate(parent, R.layout.pager_widget_input_list);
        return new Holder(messageView, avatarImageDownloader(), listener);
    }

    public interface Listener {
        /**
         * Called after the message's state has been set and the holder redrawn, so for a Reply the
         * callee already sees LOADING.
         */
        void onOptionSelected(InputListChatMessage message, InputListChatMessage.Option option);

        // No-op listener.
        Listener EMPTY = (message, option) -> { };
    }

    public static final class Holder extends ReceivedChatWidget.ReceivedViewHolder<InputListChatMessage> {

        private final Listener listener;
        private final TextView descriptionView;
        private final RecyclerView optionsView;
        private final TextView questionHourView;
        private final View progressView;
        private final View answerWrapper;
        private final TextView answerView;
        private final TextView answerHourView;
        private final TextView errorView;

        public Holder(View itemView, ImageDownloader imageDownloader, Listener listener) {
            super(itemView, imageDownloader);
            this.listener = listener;
            descriptionView = itemView.findViewById(R.id.widget_input_list_message);
            optionsView = itemView.findViewById(R.id.widget_input_list_input);
            questionHourView = itemView.findViewById(R.id.widget_input_list_date);
            progressView = itemView.findViewById(R.id.widget_input_list_progress);
            answerWrapper = itemView.findViewById(R.id.widget_input_list_answer_wrapper);
            answerView = itemView.findViewById(R.id.widget_input_list_answer);
            answerHourView = itemView.findViewById(R.id.widget_input_list_answer_date);
            errorView = itemView.findViewById(R.id.widget_sent_error_message);
        }

        @Override
        public void bind(InputListChatMessage message) {
            super.bind(message);
            String answer = message.answer();
            if (answer == null) {
                showNoAnswer(message);
            } else {
                showAnswered(message);
            }
        }

        @Override
        public void setCustomContentDescription(InputListChatMessage message) {
            if (message.answer() == null) {
                int resource = message.isTriageOpened() ? R.string.pager_accessibility_options : R.string.pager_accessibility_disabled_options;
                String content = context().getString(resource, message.description(), message.optionsDescription());
                String errorMessage = message.getState() == StateMessage.State.ERROR ? errorView.getText().toString() : null;
                AccessibilityUtils.setCustomDescription(itemView, message, content, errorMessage);
            } else {
                AccessibilityUtils.setCustomDescription(itemView, message, message.description(), message.answer(), new Date(message.answerTime()));
            }
        }

        /**
         * Sets LOADING for a Reply, so the options hide behind the progress view, and NORMAL for
         * any other option; with no listener, not even the state changes.
         */
        private void chooseOption(InputListChatMessage message, InputListChatMessage.Option option) {
            if (listener != null) {
                message.setState(option instanceof InputListChatMessage.Reply ? StateMessage.State.LOADING : StateMessage.State.NORMAL);
                updateWidgetState(message);
                listener.onOptionSelected(message, option);
            }
        }

        private void showNoAnswer(final InputListChatMessage message) {
            descriptionView.setText(message.description());
            // A fresh layout manager and adapter are set on every bind, so a recycled holder drops
            // the previous message's options.
            optionsView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            List<InputListChatMessage.Option> options = message.options();
            boolean triageOpened = message.isTriageOpened();
            // select is not called here, so the adapter's answer stays null and each button is
            // built in its pressable form.
            Adapter adapter = new Adapter(options, triageOpened);
            optionsView.setAdapter(adapter);
            adapter.onSelection(option -> chooseOption(message, option));
            Date questionHour = new Date(message.time());
            questionHourView.setText(LocalDateUtils.timeShort(questionHour));

            // Both answer views are hidden because a recycled holder may have been showing an
            // answered message.
            answerWrapper.setVisibility(View.GONE);
            answerView.setVisibility(View.GONE);
            updateWidgetState(message);
            bindAvatar(message);
        }


        /**
         * LOADING hides the options with INVISIBLE, which keeps their space, and shows progress;
         * ERROR shows the options and the error message; any other state, null included, shows the
         * options only.
         */
        private void updateWidgetState(InputListChatMessage message) {
            if (message.getState() == StateMessage.State.LOADING) {
                optionsView.setVisibility(View.INVISIBLE);
                progressView.setVisibility(View.VISIBLE);
            } else if (message.getState() == StateMessage.State.ERROR) {
                optionsView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                // Returning here skips the last line, which would hide the error view again.
                return;
            } else {
                optionsView.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.GONE);
            }
            errorView.setVisibility(View.GONE);
        }

        /**
         * Hides options, progress and error, then shows the answer wrapper with the answer text
         * and its time; bindAvatar gets true here, unlike the unanswered path.
         */
        private void showAnswered(InputListChatMessage message) {
            descriptionView.setText(message.description());
            optionsView.setVisibility(View.GONE);
            Date questionHour = new Date(message.time());
            questionHourView.setText(LocalDateUtils.timeShort(questionHour));
            progressView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            answerWrapper.setVisibility(View.VISIBLE);
            answerView.setVisibility(View.VISIBLE);
            answerView.setText(message.answer());
            Date answerHour = new Date(message.answerTime());
            answerHourView.setText(LocalDateUtils.timeShort(answerHour));
            bindAvatar(message, true);
        }
    }

    /**
     * Holds the options of one message; once select has stored an answer, rows bound afterwards
     * take their read-only form.
     */
    public static final class Adapter extends RecyclerView.Adapter<OptionHolder> {

        private final List<InputListChatMessage.Option> options;
        @Nullable
        private InputListChatMessage.Option answer;
        private Listener listener;
        private final boolean triageOpened;

        public Adapter(List<InputListChatMessage.Option> options, boolean triageOpened) {
            this.options = options;
            this.triageOpened = triageOpened;
        }

        /**
         * Turns a row position into its Option; without a listener the tap is dropped.
         */
        private void dispatchSelection(int position) {
            if (listener == null) return;
            listener.onOptionSelected(options.get(position));
        }


        public void onSelection(Listener listener) { this.listener = listener; }

        public void select(InputListChatMessage.Option answer) { this.answer = answer; }

        @NonNull
        @Override
        public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pager_widget_selection_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
            // Passing dispatchSelection means rows report positions, and the adapter maps them
            // back to options.
            holder.bind(options.get(position), answer, triageOpened, this::dispatchSelection);
        }

        @Override
        public int getItemCount() { return options.size(); }

        public interface Listener {
            void onOptionSelected(InputListChatMessage.Option option);
        }
    }

    public static final class OptionHolder extends RecyclerView.ViewHolder {

        private final Button messageView;

        public OptionHolder(View itemView) {
            super(itemView);
            messageView = itemView.findViewById(R.id.widget_multiple_selection_options_item);
        }

        /**
         * Unanswered rows: SearchProvider buttons are always enabled, other buttons only when the
         * triage is opened. Answered rows: the chosen option becomes non-clickable and tinted, the
         * rest are disabled, and the click listener is cleared either way.
         */
        public void bind(InputListChatMessage.Option option,
                         @Nullable InputListChatMessage.Option answer, boolean triageOpened,
                         @Nullable OnPositionSelectedListener onPositionSelectedListener) {
            messageView.setText(option.message());
            if (answer == null) {
                if (option instanceof InputListChatMessage.SearchProvider) {
                    messageView.setEnabled(true);
                }else {
                    messageView.setEnabled(triageOpened);
                }
                messageView.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick() {
                        // The position is read at tap time because the row may have moved or been
                        // removed since bind.
                        int position = getAdapterPosition();
                        // NO_POSITION means the holder is no longer tied to an adapter row, so the
                        // tap is ignored.
                        if (onPositionSelectedListener != null && position != RecyclerView.NO_POSITION) {
                            onPositionSelectedListener.onPosition(position);
                        }
                    }
                });
            } else {
                // Uses the option's equals; the Option classes in InputListChatMessage do not
                // override it, so for them this is a reference comparison.
                if (answer.equals(option)) {
                    messageView.setClickable(false);
                    messageView.setBackgroundColor(itemView.getResources().getColor(R.color.pager_blue));
                }else{
                    messageView.setEnabled(false);
                }
                messageView.setOnClickListener(null);
            }
        }

        public interface OnPositionSelectedListener {
            void onPosition(int position);
        }
    }

}
