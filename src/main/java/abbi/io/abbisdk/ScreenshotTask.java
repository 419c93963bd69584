/*
 * Runnable posted by ButtonFactory.captureScreenshot after it pauses StateManager2. It captures
 * the activity window, resumes that state, and hands JPEG bytes or null to the callback. A
 * screenshot stored in ElementTracker is used first, with only the element border added.
 * Otherwise, from API 26 PixelCopy copies the window region asynchronously, and finishCapture
 * completes on the main looper, adding the dimmed overlay and border. Below API 26 the decor view
 * is drawn into an RGB_565 bitmap with no border.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import abbi.io.abbisdk.ButtonFactory.ScreenshotCallback;

/**
 * Takes a screenshot of the activity, draws a border around the given bounds and passes the
 * jpeg bytes to the callback. On API 26 and above the screenshot is taken with PixelCopy.
 */

public class ScreenshotTask implements Runnable {
    private final Activity activity;
    private final RectF bounds;
    private final ScreenshotCallback callback;

    public ScreenshotTask(Activity activity, RectF bounds, ScreenshotCallback callback) {
        this.activity = activity;
        this.bounds = bounds;
        this.callback = callback;
    }

    /**
     * Resumes state first, whatever the copy result. It builds the annotated image only for
     * PixelCopy.SUCCESS. Any other result, or an exception, gives null.
     */
    public static void finishCapture(Bitmap image, Activity activity, View contentView, RectF bounds, ScreenshotCallback callback, int copyResult) {
        try {
            StateManager2.getInstance().resumeState();
            if (copyResult == PixelCopy.SUCCESS) {
                Bitmap b = ButtonFactory.cloneBitmap(image);
                Canvas canvas = new Canvas(b);
                View rootView = ((ViewGroup) ViewUtils2.getContentView(activity)).getChildAt(0);
                // contentView here is the captured decor view. When the first child of the content
                // view differs from it, that child is redrawn over the dimmed capture.
                if (contentView != rootView) {
                    Bitmap tmp = Bitmap.createBitmap(
                            rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);
                    ButtonFactory.drawViewOverlay(canvas, tmp, rootView);
                }
                ButtonFactory.drawBorderOverlay(canvas, bounds);
                callback.onResult(ButtonFactory.bitmapToBytes(b));
            } else {
                callback.onResult(null);
            }
        } catch (Exception e) {
            callback.onResult(null);        }
    }

    @Override
    public void run() {
        try {
            View contentView = activity.getWindow().peekDecorView();

            if (ElementTracker.getInstance().hasScreenshot()) {
                Bitmap bitmap = ElementTracker.getInstance().getScreenshot(contentView);
                // State is resumed as soon as the stored screenshot is fetched. If that screenshot
                // is null, execution falls through to a live capture.
                StateManager2.getInstance().resumeState();
                if (bitmap != null) {
                    Bitmap b = ButtonFactory.cloneBitmap(bitmap);
                    Canvas canvas = new Canvas(b);
                    ButtonFactory.drawBorderOverlay(canvas, bounds);
                    callback.onResult(ButtonFactory.bitmapToBytes(b));
                    return;
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Bitmap bitmap = Bitmap.createBitmap(contentView.getWidth(), contentView.getHeight(),
                        Bitmap.Config.ARGB_8888);
                // The source rectangle is the decor view's own area in window coordinates, so it
                // matches the bitmap's size exactly.
                int[] contentViewInWindow = new int[2];
                contentView.getLocationInWindow(contentViewInWindow);

                Window window = activity.getWindow();
                Rect contentViewInBitmap = new Rect(
                        contentViewInWindow[0], contentViewInWindow[1],
                        contentViewInWindow[0] + contentView.getWidth(),
                        contentViewInWindow[1] + contentView.getHeight());

                // The listener runs later on the main looper, so resumeState and the callback
                // happen after run has returned.
                PixelCopy.request(window, contentViewInBitmap, bitmap,
                        copyResult -> finishCapture(bitmap, activity, contentView, bounds, callback, copyResult),
                        new Handler(Looper.getMainLooper()));

            } else {
                // RGB_565 has no alpha and uses half the memory of ARGB_8888.
                Bitmap bitmap = Bitmap.createBitmap(
                        contentView.getWidth(), contentView.getHeight(), Bitmap.Config.RGB_565);

                Canvas canvas = new Canvas(bitmap);
                contentView.draw(canvas);
                canvas.setBitmap(null);

                StateManager2.getInstance().resumeState();

                callback.onResult(ButtonFactory.bitmapToBytes(bitmap));
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            // Any failure resumes state and reports null, so the pause taken in captureScreenshot
            // is not left in place.
            StateManager2.getInstance().resumeState();
            callback.onResult(null);
        }
    }
}
