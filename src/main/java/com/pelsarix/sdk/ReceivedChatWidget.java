/*
 * Serves as the base widget for received chat messages: it inflates item layouts and hands the
 * avatar ImageDownloader to subclasses. Its ReceivedViewHolder binds the sender block in one of
 * two ways. It either shows the display name and the downloaded avatar with the layout's original
 * bottom padding, or it removes the name, leaves the avatar invisible and shrinks the bottom
 * padding to 4 dp. bind only sets the content description, which each subclass supplies.
 */
package com.pelsarix.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

abstract class ReceivedChatWidget<T extends ReceivedChatMessage> extends ChatWidget<T> {

    private final ImageDownloader avatarImageDownloader;

    public ReceivedChatWidget(ImageDownloader avatarImageDownloader) {
        this.avatarImageDownloader = avatarImageDownloader;
    }

    @Override @NonNull public View inflate(@NonNull ViewGroup parent, @LayoutRes int layoutResId) {
        // Passing the parent supplies layout params, while false leaves attaching the view to the
        // caller.
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    public ImageDownloader avatarImageDownloader() {
        return avatarImageDownloader;
    }

    public abstract static class ReceivedViewHolder<T extends ReceivedChatMessage>
            extends ViewHolder<T> {

        private final int defaultPaddingBottom;

        /**
         * Computed once per holder; field initializers run after super(itemView), so context() is
         * called on an already constructed ViewHolder.
         */
        private final int minPaddingBottom = (int)ScreensUtils.convertDpToPixel(4, context());
        private final ImageView avatarView;
        private final ImageDownloader imageDownloader;
        private final TextView nameView;
        private final View layout;

        public ReceivedViewHolder(@NonNull View itemView, @NonNull ImageDownloader imageDownloader) {
            super(itemView);
            this.imageDownloader = imageDownloader;
            this.avatarView = itemView.findViewById(R.id.widget_sender_avatar);
            this.nameView = itemView.findViewById(R.id.widget_sender_display_name);
            this.layout = itemView;
            // Captured before any show or hide call changes the padding, so showAvatar can restore
            // the layout's own value.
            this.defaultPaddingBottom = itemView.getPaddingBottom();
        }

        @Override public void bind(@NonNull T item) {
            setCustomContentDescription(item);
        }

        public void bindAvatar(ReceivedChatMessage item) {
            bindAvatar(item, false);
        }

        public void bindAvatar(ReceivedChatMessage item, boolean showAvatar) {
            // The argument can force the avatar for a grouped message: item.showAvatar() false
            // with showAvatar true still shows it.
            if(item.showAvatar() || showAvatar) {
                showAvatar(item.displayName(), item.avatarUrl());
            } else {
                hideAvatar();
            }
        }

        public abstract void setCustomContentDescription(T item);

        private void hideAvatar() {
            nameView.setVisibility(View.GONE);
            // INVISIBLE keeps the avatar's space in the layout, while GONE removes the name
            // entirely.
            avatarView.setVisibility(View.INVISIBLE);
            layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), minPaddingBottom);
        }

        private void showAvatar(String displayName, String avatarUrl) {
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(displayName);
            imageDownloader.download(avatarUrl, avatarView);
            avatarView.setVisibility(View.VISIBLE);
            layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop(), layout.getPaddingRight(), defaultPaddingBottom);
        }
    }
}
