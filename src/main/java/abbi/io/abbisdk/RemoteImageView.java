/*
 * Shows an image downloaded from a URL and plays it frame by frame as an animation. The
 * constructor starts an ImageDownloadTask, whose background thread opens the connection and calls
 * loadStream. loadStream decodes the stream into a GifDecoder and starts a playback thread, which
 * posts each frame to the main-thread handler. Detaching from the window stops playback, and
 * attaching again restarts it from the stored runnable. Clicks go to the CTA listener when one is
 * set.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;

public class RemoteImageView extends AppCompatImageView implements CtaEvent {

    public Bitmap bitmap;
    public String cta;
    public long ctaId;
    /**
     * Cleared on detach to end playback. The loop checks it only after each full pass over the
     * frames.
     */
    public boolean loading = false;
    public GifDecoder imageBuffer;
    public String promotionId = "";
    public CtaEvent.CtaListener ctaListener = null;
    public Handler handler;
    public ElementStyle config;
    private Runnable playback;
    /**
     * The running loop compares its own thread against this field, so clearing or replacing it
     * makes an older thread stop after its current pass.
     */
    private volatile Thread playbackThread;

    /**
     * Runs on the main thread and skips a null or recycled frame.
     */
    public final Runnable updateImageRunnable = new Runnable() {
        @Override
        public void run() {
            if (bitmap != null && !bitmap.isRecycled()) {
                setImageBitmap(bitmap);
            }
        }
    };

    public RemoteImageView(@NonNull Context context, @Nullable AttributeSet attrs, ElementStyle configNode, String url) {
        super(context, attrs, 0);
        imageBuffer = new GifDecoder();
        handler = new Handler(Looper.getMainLooper());
        this.config = configNode;

        ImageDownloadTask downloadTask = new ImageDownloadTask(this);
        downloadTask.execute(url);

        setOnClickListener((View view) -> {
            // Only propagate the click if a CTA listener is set
            if (ctaListener != null) {
                ctaListener.onCtaClicked(this);
            }
        });
    }

    /**
     * Runs on the download task's background thread, so decoding happens off the main thread while
     * the stream is still open; the task closes the stream after this returns.
     */
    public final void loadStream(InputStream inputStream) {
        int totalByteLen = -1;
        imageBuffer.read(inputStream, totalByteLen);
        loading = true;

        playback = new Runnable() {
            @Override
            public void run() {
                int frames = imageBuffer.getFrameCount();
                int repeat = imageBuffer.getLoopCount();
                int counter = 0;

                do {
                    for (int i=0; i < frames; i++) {
                        imageBuffer.advance();
                        bitmap = imageBuffer.getNextFrame();

                        // Corner radius or border styling is applied to each frame before it is
                        // posted.
                        if (bitmap != null && RemoteImageView.this.config != null) {
                            if (RemoteImageView.this.config.getCornerRadius() > 0 || RemoteImageView.this.config.getBorderWidth() > 0) {
                                bitmap = ViewFactory.applyStyle(bitmap, config);
                            }
                        }
                        int delay = imageBuffer.getDelay(i);

                        handler.post(updateImageRunnable);

                        try {
                            Thread.sleep(delay);
                        } catch (Exception e) {
                            Logger2.error(e.getMessage());
                        }

                    }

                    // With a loop count of 0 the counter never advances, so playback repeats for
                    // as long as loading stays true. Otherwise passes continue while counter <=
                    // repeat: with repeat 2 the counter reaches 1, 2 and then 3, giving three
                    // passes.
                    if (repeat != 0) {
                        counter++;
                    }
                } while (loading && frames > 0 && counter <= repeat && Thread.currentThread() == playbackThread);
            }
        };
        playbackThread = new Thread(playback);
        playbackThread.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts playback only after a detach has cleared the thread, and only once a stream has
        // been loaded.
        if (playback != null && playbackThread == null) {
            loading = true;
            playbackThread = new Thread(playback);
            playbackThread.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        loading = false;
        playbackThread = null;
        super.onDetachedFromWindow();
    }

    @Override
    public long getCtaId() {
        return ctaId;
    }

    @Nullable
    @Override
    public String getCta() {
        return cta;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setCtaId(long id) {ctaId = id;}

    public void setCta(String cta) {this.cta = cta;}

    public void setPromotionId(String id) {
        this.promotionId = id;
    }

    public void setCtaListener(CtaEvent.CtaListener ctaListener) {
        this.ctaListener = ctaListener;
    }

    /**
     * Holds the view weakly so a pending download does not keep a discarded view alive. If the
     * view is gone, the stream is closed unread.
     */
    public static class ImageDownloadTask extends AsyncTask<Object, Void, Void> {
        public WeakReference<RemoteImageView> imageViewRef;

        public ImageDownloadTask(RemoteImageView imageView) {
            this.imageViewRef = new WeakReference<>(imageView);
        }

        @Nullable
        @Override
        public Void doInBackground(Object... urls) {
            URL url = null;
            InputStream inputStream = null;

            try {
                // Only the first argument is used, through toString. I/O failures, including a
                // malformed URL, are logged and leave the view without an image.
                String urlStr = urls[0].toString();
                url = new URL(urlStr);

                URLConnection connection = url.openConnection();
                SslConfig.apply(connection);
                connection.connect();

                // read from the URL connection
                inputStream = connection.getInputStream();

                if (imageViewRef.get() != null) {
                    imageViewRef.get().loadStream(inputStream);
                }

            } catch (IOException e) {
                Logger2.error("Failed to retrieve image from S3");
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Exception e) {
                    // ignore this exception
                }
            }

            return null;
        }
    }
}
