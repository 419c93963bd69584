/*
 * Base widget for drawing sent chat messages. On every bind, its view holder first sets the bottom
 * padding from the grouping flag. It then sets error visibility and click handling from the
 * message state, and last builds the accessibility description, which includes the error text only
 * for failed messages. A failed row becomes clickable and passes its message to the ErrorListener
 * so it can be retried. Subclasses supply the content description text.
 */
package com.pelsarix.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

abstract class SentChatWidget<T extends SentChatMessage> extends ChatWidget<T> {

    @NonNull
    @Override
    public View inflate(ViewGroup parent, @LayoutRes int layoutId) {
        return LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
    }

    public static abstract class SentChatViewHolder<T extends SentChatMessage> extends ViewHolder<T> {

        private final View layout;
        /**
         * 4dp converted to pixels for the screen density, used as the tight bottom padding between
         * grouped messages.
         */
        private final int minPaddingBottom = (int) ScreensUtils.convertDpToPixel(4f, context());
        private final int defaultPaddingBottom;
        private final TextView errorView;
        private final ErrorListener<T> errorListener;

        @CallSuper
        @Override
        public void bind(T chatMessage) {
            bindGroup(chatMessage);

            // SENT hides the error view and then falls into the SENDING branch. ERROR installs a
            // debounced retry click that captures the message from this bind.
            switch (chatMessage.state()) {
                case SENT:
                    errorView.setVisibility(View.GONE);
                    // falls through: a sent message is not clickable either
                case SENDING:
                    // Removing the listener and clickability undoes an earlier ERROR bind on a
                    // recycled holder.
                    itemView.setOnClickListener(null);
                    itemView.setClickable(false);
                    break;
                case ERROR:
                    errorView.setVisibility(View.VISIBLE);
                    itemView.setOnClickListener(new OnDebouncedClickListener() {
                        @Override
                        public void onDebouncedClick() {
                            if (errorListener != null) {
                                errorListener.onRetry(chatMessage);
                            }
                        }
                    });
                    break;
            }

            // Runs last, so the description reflects the state handled above.
            setCustomContentDescription(chatMessage);
        }

        public SentChatViewHolder(View itemView, ErrorListener<T> errorListener) {
            super(itemView);

            layout = itemView;
            // Captured once from the inflated layout, so showPadding can restore it after a
            // recycled holder was bound as grouped.
            defaultPaddingBottom = itemView.getPaddingBottom();
            this.errorListener = errorListener;

            errorView = itemView.findViewById(R.id.widget_sent_error_message);
        }

        private void bindGroup(@NotNull SentChatMessage message) {
            // A single message gets the layout's original bottom padding, and a grouped one drops
            // to the 4dp minimum.
            if (message.isSingleMessage()) {
                showPadding();
            } else {
                hidePadding();
            }
        }

        private void hidePadding() {
            layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), minPaddingBottom);
        }

        private void setCustomContentDescription(T message) {
            final String contentDescription = customContentDescription(message);
            final String errorText;
            if (message.state() == SentChatMessage.State.ERROR) {
                errorText = errorView.getText().toString();
            } else {
                errorText = null;
            }
            AccessibilityUtils.setCustomDescription(itemView, message, contentDescription, errorText);
        }

        private void showPadding() {
            layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), defaultPaddingBottom);
        }

        public abstract String customContentDescription(T chatMessage);
    }

    public interface ErrorListener<T> {

        void onRetry(T chatMessage);
    }
}
