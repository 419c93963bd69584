/*
 * read takes the whole stream and decodes it into either a Movie or a single Bitmap. advance moves
 * a cyclic index, and getNextFrame draws the movie at index times FRAME_MS into a new bitmap, or
 * returns the still. Until read runs, the count is 0 and there is no frame.
 */
package abbi.io.abbisdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Frames of a downloaded image for RemoteImageView. An animated GIF is sampled every FRAME_MS of
 * its duration and loops forever (loop count 0); any other image is one frame shown once
 * (loop count 1).
 */
public class GifDecoder {

    public static final int FRAME_MS = 100;

    @Nullable private Movie movie;
    @Nullable private Bitmap still;
    private int frameCount;
    /**
     * -1 means no frame has been chosen yet; getNextFrame treats it as frame 0.
     */
    private int index = -1;

    /** Reads the whole stream (its length when known, else -1). */
    public void read(InputStream in, int length) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(length, 16 * 1024));
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            byte[] data = out.toByteArray();
            // Only data starting with the GIF signature is tried as a movie; anything else goes
            // straight to BitmapFactory.
            boolean gif = data.length > 6 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F';
            if (gif) {
                movie = Movie.decodeByteArray(data, 0, data.length);
            }
            if (movie != null && movie.duration() > 0) {
                // Makes one frame per 100 ms of duration, at least one: 1250 ms gives 12 frames,
                // and 50 ms gives 1.
                frameCount = Math.max(1, movie.duration() / FRAME_MS);
            } else {
                // A GIF that fails to decode or has no duration is shown as a still image.
                movie = null;
                still = BitmapFactory.decodeByteArray(data, 0, data.length);
                frameCount = still == null ? 0 : 1;
            }
        } catch (Exception e) {
            Logger2.error("failed to read image " + e.getMessage());
            frameCount = 0;
        }
    }

    public int getFrameCount() {
        return frameCount;
    }

    /** 0 loops forever. */
    public int getLoopCount() {
        return movie != null ? 0 : 1;
    }

    public void advance() {
        if (frameCount > 0) {
            index = (index + 1) % frameCount;
        }
    }

    /**
     * The frame argument is not used: every movie frame waits FRAME_MS, and a still waits 0.
     */
    public int getDelay(int frame) {
        return movie != null ? FRAME_MS : 0;
    }

    @Nullable
    public Bitmap getNextFrame() {
        if (movie == null) {
            return still;
        }
        Bitmap frame = Bitmap.createBitmap(Math.max(1, movie.width()), Math.max(1, movie.height()), Bitmap.Config.ARGB_8888);
        movie.setTime(Math.max(0, index) * FRAME_MS);
        movie.draw(new Canvas(frame), 0, 0);
        return frame;
    }
}
