/*
 * Inflates and binds the chat row for a free-form question. The widget hands each Holder it
 * creates the same Listener. bind then shows either an editable answer field with a submit button,
 * when the message is unanswered and its triage is open, or a read-only form or the received
 * answer otherwise. Typing stores the draft in the message so that a rebind restores it.
 * Submitting marks the message LOADING and passes its safe identifier and the typed text to the
 * listener.
 */
package com.pelsarix.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Date;

final class FreeFormChatWidget extends ReceivedChatWidget<FreeFormChatMessage> {
    public interface Listener {
        /**
         * A listener that ignores every send.
         */
        Listener EMPTY = (messageId, answer) -> {
        };

        void onMessageSend(String messageId, String answer);
    }

    public static final class Holder extends ReceivedViewHolder<FreeFormChatMessage> {
        private final TextView questionView;
        private final EditText responseView;
        private final Button submitButton;
        private final TextView questionHourView;
        private final View progressView;
        private final View answerWrapper;
        private final TextView answerView;
        private final TextView answerHourView;
        private final View questionContainer;
        private final Listener listener;
        private final TextView errorView;
        /**
         * The watcher attached by the latest bind, kept so the next bind can detach it from the
         * recycled EditText.
         */
        private SimpleWatcher responseWatcher;

        @Override
        public void setCustomContentDescription(FreeFormChatMessage message) {
            // Unanswered rows describe the question as open or disabled and add the visible error
            // text only in the ERROR state. Answered rows describe the question, the answer and
            // the answer time.
            if (message.answer() == null) {
                String description = message.isTriageOpened() ?
                        this.context().getString(R.string.pager_accessibility_freeform_body,
                                message.question()) :
                        this.context().getString(R.string.pager_accessibility_disabled_option,
                                message.question(),
                                message.send());
                String errorText = message.getState() == StateMessage.State.ERROR
                        ? errorView.getText().toString() : null;

                AccessibilityUtils.setCustomDescription(this.itemView, message, description, errorText);
            } else {
                AccessibilityUtils.setCustomDescription(this.itemView, message, message.question(), message.answer(),
                        new Date(message.answerTime()));
            }
        }

        /**
         * Looks up every child view once. The listener may be null, in which case submit clicks do
         * nothing.
         */
        public Holder(final View itemView, final ImageDownloader avatarImageDownloader, final Listener listener) {
            super(itemView, avatarImageDownloader);
            this.listener = listener;
            questionView = (TextView)itemView.findViewById(R.id.widget_free_form_label);
            responseView = (EditText)itemView.findViewById(R.id.widget_free_form_answer);
            submitButton = (Button)itemView.findViewById(R.id.widget_free_form_submit);
            questionHourView = (TextView)itemView.findViewById(R.id.widget_free_form_time);
            progressView = itemView.findViewById(R.id.widget_free_form_loading);
            answerWrapper = itemView.findViewById(R.id.widget_free_form_received_answer_wrapper);
            answerView = (TextView)itemView.findViewById(R.id.widget_free_form_received_answer);
            answerHourView = (TextView)itemView.findViewById(R.id.widget_free_form_received_date);
            questionContainer = itemView.findViewById(R.id.widget_free_form_container);
            errorView = (TextView)itemView.findViewById(R.id.widget_sent_error_message);
        }

        @Override
        public void bind(final FreeFormChatMessage message) {
            super.bind(message);
            // A recycled holder still carries the previous message's watcher. Removing it first
            // keeps the setText calls below from writing into that old message's draft.
            responseView.removeTextChangedListener(responseWatcher);
            responseWatcher = null;

            questionView.setText(message.question());
            submitButton.setText(message.send());
            questionHourView.setText(LocalDateUtils.timeShort(new Date(message.time())));
            progressView.setVisibility(View.GONE);

            answerView.setText(message.answer());
            answerHourView.setText(LocalDateUtils.timeShort(new Date(message.answerTime())));

            // Editable only when there is no answer and the triage is open. The restored draft is
            // set before the new watcher is attached, so the submit state is decided here: a null
            // or empty draft leaves submit disabled, while "ok" enables it.
            if (message.answer() == null && message.isTriageOpened()) {
                final String uncompleteAnswer = message.uncompleteAnswer();
                responseView.setText(uncompleteAnswer);
                final boolean textFilled = uncompleteAnswer != null && !uncompleteAnswer.isEmpty();
                submitButton.setEnabled(textFilled);
                responseView.setHint(StringUtils.emptyIfNull(message.placeholder()));
                responseView.setHintTextColor(ContextCompat.getColor(context(), R.color.pager_text_color_hint));
                responseView.setEnabled(true);
                responseView.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                answerWrapper.setVisibility(View.GONE);
                answerView.setVisibility(View.GONE);

                // LOADING hides the form with INVISIBLE, which keeps its space while the progress
                // view shows. ERROR shows the error text under the form. Any other state shows the
                // plain form.
                if (message.getState() == StateMessage.State.LOADING) {
                    progressView.setVisibility(View.VISIBLE);
                    questionContainer.setVisibility(View.INVISIBLE);
                    errorView.setVisibility(View.GONE);
                } else if (message.getState() == StateMessage.State.ERROR) {
                    progressView.setVisibility(View.GONE);
                    questionContainer.setVisibility(View.VISIBLE);
                    errorView.setVisibility(View.VISIBLE);
                } else {
                    questionContainer.setVisibility(View.VISIBLE);
                    progressView.setVisibility(View.GONE);
                    errorView.setVisibility(View.GONE);
                }

                // Each edit enables submit only for non-empty text, hides an earlier error and
                // stores the text as the message's draft.
                responseWatcher = new SimpleWatcher() {
                    @Override
                    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                        submitButton.setEnabled(s.length() > 0);
                        errorView.setVisibility(View.GONE);
                        message.setUncompleteAnswer(s.toString());
                    }
                };
                responseView.addTextChangedListener(responseWatcher);

                // Setting LOADING on the message before calling the listener means that a rebind
                // during the send still shows the progress view.
                submitButton.setOnClickListener(new OnDebouncedClickListener() {
                    @Override
                    public void onDebouncedClick() {
                        if (listener != null) {
                            message.setState(StateMessage.State.LOADING);
                            errorView.setVisibility(View.GONE);
                            progressView.setVisibility(View.VISIBLE);
                            questionContainer.setVisibility(View.INVISIBLE);
                            listener.onMessageSend(message.safeIdentifier(), responseView.getText().toString());
                        }
                    }
                });

                bindAvatar(message);
            } else {
                // Read-only mode disables the field and the button and removes the click handler,
                // so a recycled row cannot submit for an old message. An unanswered message whose
                // triage is closed still shows the disabled form, while an answered one shows the
                // answer bubble instead.
                responseView.setEnabled(false);
                responseView.setText(null);
                submitButton.setEnabled(false);
                submitButton.setOnClickListener(null);
                errorView.setVisibility(View.GONE);
                questionContainer.setVisibility(View.VISIBLE);

                if (message.answer() == null) {
                    responseView.setVisibility(View.VISIBLE);
                    submitButton.setVisibility(View.VISIBLE);
                    answerWrapper.setVisibility(View.GONE);
                    answerView.setVisibility(View.GONE);
                } else {
                    responseView.setVisibility(View.GONE);
                    submitButton.setVisibility(View.GONE);
                    answerWrapper.setVisibility(View.VISIBLE);
                    answerView.setVisibility(View.VISIBLE);
                }

                bindAvatar(message, true);
            }
        }
    }

    private final Listener listener;

    /**
     * The listener is shared by every holder this widget creates.
     */
    public FreeFormChatWidget(final ImageDownloader avatarImageDownloader, final Listener listener) {
        super(avatarImageDownloader);
        this.listener = listener;
    }

    @Override
    public ViewHolder<FreeFormChatMessage> create(final ViewGroup parent) {
        final View view = inflate(parent, R.layout.pager_widget_free_form);
        return new Holder(view, avatarImageDownloader(), listener);
    }
}
