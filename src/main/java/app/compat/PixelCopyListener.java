/*
 * Adapts PixelCopy's completion callback: it keeps the bitmap, activity, view, bounds and callback
 * given when the copy was requested and, on completion, hands them with PixelCopy's result code to
 * ScreenshotTask.finishCapture.
 */
package app.compat;

import abbi.io.abbisdk.ButtonFactory.ScreenshotCallback;
import abbi.io.abbisdk.ButtonFactory.ScreenshotTask;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.PixelCopy;
import android.view.View;

/**
 * Forwards the PixelCopy result together with the captured state to the screenshot task.
 */
public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final Activity activity;
    public final View view;
    public final RectF bounds;
    public final ScreenshotCallback callback;

    public PixelCopyListener(Bitmap bitmap, Activity activity, View view, RectF bounds, ScreenshotCallback callback) {
        this.bitmap = bitmap;
        this.activity = activity;
        this.view = view;
        this.bounds = bounds;
        this.callback = callback;
    }

    @Override
    public void onPixelCopyFinished(int result) {
        // The result code is passed on unchecked; finishCapture decides what a non-success code
        // means.
        ScreenshotTask.finishCapture(bitmap, activity, view, bounds, callback, result);
    }
}
