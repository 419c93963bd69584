/*
 * Renders incoming image messages. The widget inflates the received-image layout and builds a
 * holder that gets the content downloader, the open-image listener and the avatar downloader
 * handed to the superclass. Binding sizes the bubble from the message's dimensions and loads the
 * URL into it with an incoming-shaped mask. It also shows the short time and makes a tap open the
 * image.
 */
package com.pelsarix.sdk;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;

final class ImageReceivedChatWidget extends ReceivedChatWidget<ImageReceivedChatMessage> {
    private final ImageDownloader imageDownloader;
    private final OpenImageListener openImageListener;

    public ImageReceivedChatWidget(ImageDownloader imageDownloader, ImageDownloader avatarImageDownloader, OpenImageListener openImageListener) {
        super(avatarImageDownloader);
        this.imageDownloader = imageDownloader;
        this.openImageListener = openImageListener;
    }

    @Override
    public ViewHolder<ImageReceivedChatMessage> create(ViewGroup parent) {
        View itemView = inflate(parent, R.layout.pager_widget_image_received);
        return new Holder(itemView, imageDownloader, avatarImageDownloader(), openImageListener);
    }

    public static class Holder extends ReceivedViewHolder<ImageReceivedChatMessage> {
        private final OpenImageListener openImagelistener;
        private final ImageDownloader imageDownloader;
        private final ImageView imageView;
        private final TextView hourView;
        private final FrameLayout containerView;


        public Holder(View itemView, ImageDownloader imageDownloader, ImageDownloader avatarImageDownloader, OpenImageListener imagelistener) {
            super(itemView, avatarImageDownloader);
            this.imageView = itemView.findViewById(R.id.widget_image_received_image);
            this.hourView = itemView.findViewById(R.id.widget_image_received_date);
            this.containerView = itemView.findViewById(R.id.widget_image_received_background);
            this.imageDownloader = imageDownloader;
            this.openImagelistener = imagelistener;
        }

        @Override
        public void bind(final ImageReceivedChatMessage message) {
            super.bind(message);

            ChatImageMaskTransformation imageTransformation = new ChatImageMaskTransformation(context(), R.drawable.pager_shape_incoming_image);
            int width = message.width();
            int height = message.height();
            // The container and the download request both use the size returned by
            // ChatImageHelper, so the center-cropped bitmap fills the bubble exactly.
            Pair<Integer, Integer> imageSize = ChatImageHelper.imageSize(context(), width, height);
            int scaledWidth = imageSize.first;
            int scaledHeight = imageSize.second;
            containerView.getLayoutParams().width = scaledWidth;
            containerView.getLayoutParams().height = scaledHeight;
            // The incoming-shape drawable serves both as the placeholder while loading and as the
            // mask applied by the transformation.
            ImageDownloader.Options options = new ImageDownloader.Options.Builder()
                    .resize(scaledWidth, scaledHeight).centerCrop()
                    .placeholder(R.drawable.pager_shape_incoming_image)
                    .transformation(imageTransformation).build();
            imageDownloader.download(message.imageUrl(), imageView, options);
            Date date = new Date(message.time());
            hourView.setText(LocalDateUtils.timeShort(date));
            // With a null open-image listener taps do nothing; otherwise the message's source, its
            // remote URL, is opened.
            itemView.setOnClickListener(new OnDebouncedClickListener() {
                @Override
                public void onDebouncedClick() {
                    if (openImagelistener != null)
                        openImagelistener.onImageOpen(message.source());
                }
            });
            bindAvatar(message);

        }

        @Override
        public void setCustomContentDescription(ImageReceivedChatMessage message) {
            // The generic image string is only the default handed to AccessibilityUtils together
            // with the message.
            String defaultDescription = context().getString(R.string.pager_accessibility_image_content);
            AccessibilityUtils.setCustomDescription(itemView, message, defaultDescription, null);
        }
    }
}
