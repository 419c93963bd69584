/*
 * Renders outgoing image messages, with overlays and tap behaviour chosen by the message state.
 * bind picks whether the progress bar or retry view shows, and showMessageWith sizes the bubble,
 * loads the message's source and dims the image while an overlay shows. If loading the local temp
 * file fails, the holder clears the file from the message and reloads from the uploaded URL, so
 * later binds of that message go straight to the URL.
 */
package com.pelsarix.sdk;

import android.graphics.Bitmap;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Date;

final class ImageSentChatWidget extends SentChatWidget<ImageSentChatMessage> {
    private final OpenImageListener openImageListener;
    private final ErrorListener<ImageSentChatMessage> errorListener;
    private final ImageDownloader imageDownloader;

    public ImageSentChatWidget(ErrorListener<ImageSentChatMessage> errorListener, ImageDownloader imageDownloader, OpenImageListener openImageListener) {
        this.errorListener = errorListener;
        this.imageDownloader = imageDownloader;
        this.openImageListener = openImageListener;
    }

    @Override
    public ViewHolder<ImageSentChatMessage> create(ViewGroup parent) {
        View itemView = inflate(parent, R.layout.pager_widget_image_sent);
        return new Holder(itemView, errorListener, imageDownloader, openImageListener);
    }

    public final static class Holder extends SentChatViewHolder<ImageSentChatMessage> {
        private final ImageView imageView;
        private final ProgressBar progressBar;
        private final View retryView;
        private final TextView dateView;
        private final FrameLayout containerView;
        private final ImageDownloader imageDownloader;
        private final OpenImageListener openImageListener;

        public Holder(View itemView, ErrorListener<ImageSentChatMessage> errorListener, ImageDownloader imageDownloader, OpenImageListener openImageListener) {
            super(itemView, errorListener);
            this.imageView = itemView.findViewById(R.id.widget_image_sent_image);
            this.progressBar = itemView.findViewById(R.id.widget_image_sent_progress);
            this.retryView = itemView.findViewById(R.id.widget_image_sent_retry);
            this.dateView = itemView.findViewById(R.id.widget_sent_date);
            this.containerView = itemView.findViewById(R.id.widget_image_sent_background);
            this.imageDownloader = imageDownloader;
            this.openImageListener = openImageListener;
        }

        @Override
        public void bind(final ImageSentChatMessage message) {
            super.bind(message);
            // ERROR shows only the retry view and SENDING only the progress bar. Every other state
            // shows neither, and only that branch sets a click listener, which opens the uploaded
            // URL.
            switch (message.state()) {
                case ERROR:
                    showMessageWith(message, View.INVISIBLE, View.VISIBLE);
                    break;
                case SENDING:
                    showMessageWith(message, View.VISIBLE, View.INVISIBLE);
                    break;
                default:
                    showMessageWith(message, View.INVISIBLE, View.INVISIBLE);
                    itemView.setOnClickListener(new OnDebouncedClickListener() {
                        @Override
                        public void onDebouncedClick() {
                            if (openImageListener != null)
                                openImageListener.onImageOpen(message.url());
                        }
                    });
                    break;
            }
        }

        @Override
        public String customContentDescription(ImageSentChatMessage message) {
            return context().getString(R.string.pager_accessibility_image_content);
        }

        /**
         * The parameter named shimmerVisibility drives the progress bar. With a null source no
         * download starts and the container keeps its earlier size, but time, alpha and overlays
         * are still updated.
         */
        private void showMessageWith(final ImageSentChatMessage message, int shimmerVisibility, int retryVisibility) {
            String imageResource = message.source();
            if (imageResource != null) {
                ChatImageMaskTransformation imageTransformation = new ChatImageMaskTransformation(context(), R.drawable.pager_shape_outcoming_image);
                int width = message.width();
                int height = message.height();
                // The container and the request share the size from ChatImageHelper so the
                // center-cropped image fills the bubble; the outgoing-shape drawable is both
                // placeholder and mask.
                Pair<Integer, Integer> imageSize = ChatImageHelper.imageSize(context(), width, height);
                int scaledWidth = imageSize.first;
                int scaledHeight = imageSize.second;
                containerView.getLayoutParams().width = scaledWidth;
                containerView.getLayoutParams().height = scaledHeight;
                final ImageDownloader.Options options = new ImageDownloader.Options.Builder()
                        .resize(scaledWidth, scaledHeight).centerCrop()
                        .placeholder(R.drawable.pager_shape_outcoming_image)
                        .transformation(imageTransformation).build();

                imageDownloader.download(imageResource, imageView, options, new ImageDownloader.ImageCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {

                    }

                    // Clearing the file first makes source fall back to the URL on later binds;
                    // the second download reuses the same options but has no callback of its own.
                    @Override
                    public void onFail(Exception e) {
                        // if picasso can't load the local image we will clear it so it tries to fetch it from the url instead
                        message.clearTempFile();
                        imageDownloader.download(message.url(), imageView, options);
                    }
                });
            }

            Date date = new Date(message.time());
            dateView.setText(LocalDateUtils.timeShort(date));
            // Example: a SENDING message shows the progress bar, so alpha is 0.7; a SENT one with
            // both overlays invisible gets 1.0.
            float alpha = (shimmerVisibility == View.VISIBLE || retryVisibility == View.VISIBLE) ? 0.7f : 1.0f;
            imageView.setAlpha(alpha);

            progressBar.setVisibility(shimmerVisibility);
            retryView.setVisibility(retryVisibility);
        }
    }
}
