/*
 * Shows an informational message as plain text in the information layout, with an accessibility
 * description built from the same text.
 */
package com.pelsarix.sdk;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

final class InformationChatWidget extends ChatWidget<InfoChatMessage> {

    public InformationChatWidget() {
    }

    @Override
    public ViewHolder<InfoChatMessage> create(ViewGroup parent) {
        View itemView = inflate(parent, R.layout.pager_widget_information);
        return new Holder(itemView);
    }

    public static class Holder extends ViewHolder<InfoChatMessage> {
        private final TextView messageView;

        public Holder(View itemView) {
            super(itemView);
            this.messageView = itemView.findViewById(R.id.widget_information_message);
        }

        @Override
        public void bind(InfoChatMessage message) {
            messageView.setText(message.description());
            setCustomContentDescription(message);
        }

        private void setCustomContentDescription(InfoChatMessage message) {
            // The text is formatted into the localized accessibility string and set as the whole
            // item's content description.
            String defaultDescription = context().getString(R.string.pager_accessibility_info, message.description());
            itemView.setContentDescription(defaultDescription);
        }
    }
}
