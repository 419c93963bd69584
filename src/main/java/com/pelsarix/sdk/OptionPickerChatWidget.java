/*
 * Renders a received chat message that asks a question and offers its answers as a list of
 * buttons. Holder.bind builds a new Adapter for each bind, giving it the options, the triage flag
 * and any answer already chosen. When the message is unanswered, a tap flows from AnswerHolder by
 * position to Adapter.notifyOptionSelected, then to Holder.pickOption. pickOption marks the
 * message LOADING and hands the message's safeIdentifier and the option to the Listener. Once an
 * answer exists, every button is disabled, the chosen one is shown as selected, and no click
 * handler is attached.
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

final class OptionPickerChatWidget extends ReceivedChatWidget<OptionPickerChatMessage> {

    /**
     * Passed unchanged to every Holder this widget creates.
     */
    private final Listener listener;

    public OptionPickerChatWidget(@NonNull final ImageDownloader avatarImageDownloader,
                                  Listener listener) {
        super(avatarImageDownloader);
        this.listener = listener;
    }

    @Override
    public ViewHolder<OptionPickerChatMessage> create(ViewGroup parent) {
        final View root = inflate(parent, R.layout.pager_widget_option_picker);

        return new Holder(root, avatarImageDownloader(), listener);
    }

    /**
     * Receives the picker's identifier and the tapped option; EMPTY can be passed where nothing
     * should react.
     */
    public interface Listener {

        @NonNull
        Listener EMPTY = (optionPickerId, option) -> { };

        void onOptionPicked(@NonNull String optionPickerId,
                            @NonNull OptionPickerChatMessage.Option option);

    }

    public static final class Holder extends ReceivedViewHolder<OptionPickerChatMessage> {

        private final TextView questionView;
        private final RecyclerView answersView;
        private final TextView hourView;
        private final View progressView;
        private final TextView errorView;
        /**
         * When null, taps on options do nothing, not even the switch to the loading view.
         */
        @Nullable private final Listener listener;

        public Holder(@NonNull View itemView,
                      @NonNull ImageDownloader avatarImageDownloader,
                      @Nullable Listener listener) {
            super(itemView, avatarImageDownloader);
            this.listener = listener;
            this.questionView = itemView.findViewById(R.id.widget_option_picker_message);
            this.answersView = itemView.findViewById(R.id.widget_option_picker_input);
            this.hourView = itemView.findViewById(R.id.widget_option_picker_date);
            this.progressView = itemView.findViewById(R.id.widget_option_picker_progress);
            this.errorView = itemView.findViewById(R.id.widget_sent_error_message);
        }

        @Override
        public void bind(@NonNull OptionPickerChatMessage item) {
            super.bind(item);
            questionView.setText(item.question());
            hourView.setText(LocalDateUtils.timeShort(new Date(item.time())));
            // A fresh layout manager and adapter are set on every bind, so no option list from an
            // earlier message carries over.
            answersView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

            final List<OptionPickerChatMessage.Option> items = item.options();
            final boolean isTriageOpened = item.isTriageOpened();
            final Adapter adapter = new Adapter(items, isTriageOpened);
            answersView.setAdapter(adapter);
            // The stored answer is read in onBindViewHolder to pick each row's enabled and
            // selected look; null means unanswered.
            adapter.answered(item.answer());

            // Resets to the plain layout first, so progress or error views from an earlier bind do
            // not linger.
            progressView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            answersView.setVisibility(View.VISIBLE);
            final Adapter.OnOptionSelected l;
            // State only matters while unanswered. LOADING hides the answers behind the progress
            // view. ERROR shows the error text and keeps the answers visible and tappable.
            if (item.answer() == null) {
                if (item.getState() == StateMessage.State.LOADING) {
                    showLoadingState();
                } else if (item.getState() == StateMessage.State.ERROR) {
                    showErrorState();
                }
                l = option -> pickOption(item, option);
            } else {
                // A null callback on an answered message means taps reach no one.
                l = null;
            }
            adapter.setOnOptionSelected(l);
            bindAvatar(item);
        }

        @Override
        public void setCustomContentDescription(OptionPickerChatMessage item) {
            String description;
            final OptionPickerChatMessage.Option answer = item.answer();
            final String errorMessage;
            if (answer == null) {
                final String optionsDescription = item.optionsDescription();
                final int description_resource;
                // The chosen string depends on whether triage is open; both receive the question
                // and the options summary.
                if (item.isTriageOpened()) {
                    description_resource = R.string.pager_accessibility_options;
                } else {
                    description_resource = R.string.pager_accessibility_disabled_options;
                }
                description = context().getString(description_resource, item.question(), optionsDescription);

                // The error text is read from the error view's current text, and only in the ERROR
                // state.
                errorMessage = item.getState() == StateMessage.State.ERROR ? errorView.getText().toString() : null;

            } else {
                errorMessage = null;
                description = context().getString(R.string.pager_accessibility_selected,
                        item.question(),
                        item.answer().message());
            }

            AccessibilityUtils.setCustomDescription(itemView, item, description, errorMessage);
        }

        private void pickOption(OptionPickerChatMessage item, OptionPickerChatMessage.Option option) {
            if (this.listener != null) {
                // Setting LOADING on the message itself lets a later bind of the same message
                // restore the progress view.
                item.setState(StateMessage.State.LOADING);
                showLoadingState();
                this.listener.onOptionPicked(item.safeIdentifier(), option);
            }
        }

        private void showErrorState() {
            progressView.setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
            answersView.setVisibility(View.VISIBLE);
        }

        private void showLoadingState() {
            errorView.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);
            answersView.setVisibility(View.INVISIBLE);
        }

        private void showNormalState() {
            progressView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            answersView.setVisibility(View.VISIBLE);
        }
    }

    public static final class AnswerHolder extends RecyclerView.ViewHolder {

        private final Button messageView;

        public AnswerHolder(View itemView) {
            super(itemView);
            this.messageView = itemView.findViewById(R.id.option_picker_item);
        }

        public void bind(OptionPickerChatMessage.Option item,
                  final OptionPickerChatMessage.Option selectedAnswer,
                  final boolean isTriageOpened,
                  final OnPositionSelectedListener listener) {

            // A null listener set below also clears a handler left on a reused button.
            OnDebouncedClickListener l;
            messageView.setText(item.message());
            if (selectedAnswer == null) {
                // Unanswered buttons can be pressed only while triage is open.
                messageView.setEnabled(isTriageOpened);
                l = new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick() {
                        // The position is looked up at click time. NO_POSITION, which occurs while
                        // the row is being removed or laid out, is ignored.
                        int position = getAdapterPosition();
                        if (listener != null && position != RecyclerView.NO_POSITION) {
                            listener.onPositionSelected(position);
                        }
                    }
                };
            } else {
                // Once answered, every button is disabled; only the one equal to the answer is
                // marked selected.
                if (selectedAnswer.equals(item)) {
                    messageView.setEnabled(false);
                    messageView.setSelected(true);
                } else {
                    messageView.setEnabled(false);
                    messageView.setSelected(false);
                }
                l = null;
            }

            messageView.setOnClickListener(l);
        }

        public interface OnPositionSelectedListener {

            void onPositionSelected(int position);

        }
    }

    public static final class Adapter extends RecyclerView.Adapter<AnswerHolder> {

        private final List<OptionPickerChatMessage.Option> options;
        private final boolean triageOpened;
        /**
         * Read at click time by notifyOptionSelected, so a callback set after binding still takes
         * effect.
         */
        private OnOptionSelected onOptionSelected;
        private OptionPickerChatMessage.Option answer;

        public interface OnOptionSelected {

            void onOptionSelected(OptionPickerChatMessage.Option item);
        }

        public Adapter(List<OptionPickerChatMessage.Option> items, boolean triageOpened) {
            this.options = items;
            this.triageOpened = triageOpened;
        }

        private void notifyOptionSelected(int adapterPosition) {
            if (this.onOptionSelected != null) {
                this.onOptionSelected.onOptionSelected(options.get(adapterPosition));
            }
        }

        public void answered(OptionPickerChatMessage.Option option) {
            this.answer = option;
        }

        @Override
        @NonNull
        public AnswerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            final View view = inflater.inflate(R.layout.pager_widget_option_picker_item, parent, false);
            return new AnswerHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull AnswerHolder holder, int position) {
            // Rows report only their position; notifyOptionSelected maps it back to the option in
            // this adapter's list.
            holder.bind(options.get(position), answer, triageOpened,
                    adapterPosition -> notifyOptionSelected(adapterPosition));
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        public void setOnOptionSelected(OnOptionSelected onOptionSelected) {
            this.onOptionSelected = onOptionSelected;
        }

    }

}
