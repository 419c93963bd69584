/*
 * Draws a dimmed overlay with a cut-out around a highlighted view. Each draw clears an offscreen
 * ARGB bitmap the size of the highlight's container, fills it with the scrim color, passes a CLEAR
 * paint to the ViewHighlight to draw with, then copies the bitmap onto the given canvas. The view
 * is held weakly, and refresh and updateBounds act only while the target, its activity and that
 * view are all present. An optional ElementStyle sets the highlight's tint and stroke at
 * construction and overrides the scrim color on each draw.
 */
package abbi.io.abbisdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class SpotlightDrawable extends Drawable {

    @Nullable
    public ViewHighlight target;
    /**
     * Weak so the drawable does not keep the view alive; once it is collected, refresh and
     * updateBounds do nothing.
     */
    public WeakReference<View> targetView;
    @NonNull
    public final Paint clearPaint;
    @Nullable
    public Bitmap overlayBitmap;
    @Nullable
    public Canvas overlayCanvas;
    @Nullable
    public ElementStyle style;


    public void refresh() {
        if (target != null && target.getActivity() != null && targetView.get() != null) {
            try {
                // Only requests a redraw; the overlay itself is repainted inside draw.
                invalidateSelf();
            } catch (Exception ex) {
                Logger2.log(ex.getMessage());
            }
        }
    }

    public void updateBounds(@Nullable RectF bounds) {
        if (target != null && target.getActivity() != null && bounds != null && targetView.get() != null) {
            // The ViewHighlight is rebuilt rather than changed in place. Null bounds or a
            // collected view leave the old target untouched.
            target = new ViewHighlight(target.getActivity(), targetView.get(), bounds);
            invalidateSelf();
        }
    }

    /**
     * @param highlightView target view
     */
    public SpotlightDrawable(ViewHighlight highlightView) {
        target = highlightView;
        targetView = new WeakReference<>(target.getView());
        clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);
        // CLEAR mode turns every pixel this paint touches fully transparent, which is what opens
        // the hole in the scrim.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    public SpotlightDrawable(@NonNull ViewHighlight highlightView, ElementStyle style) {
        target = highlightView;
        targetView = new WeakReference<>(target.getView());
        clearPaint = new Paint();
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        clearPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        this.style = style;
        if (this.style != null) {
            // Colors are pushed onto the highlight once here; replacing style later changes only
            // the background used in draw.
            highlightView.setTintColor(this.style.getTintColor());
            highlightView.setStrokeColor(this.style.getStrokeColor());
        }
    }

    @Override
    public void draw(@Nullable Canvas canvas) {
        try {
            // The buffer is built on first draw, and draw(null) recycles and rebuilds it at the
            // current container size, paints into it, but copies nothing out.
            if (overlayBitmap == null || canvas == null) {
                if (overlayBitmap != null) {
                    overlayBitmap.recycle();
                }
                if (target != null) {
                    overlayBitmap = Bitmap.createBitmap(target.getContainerWidth(), target.getContainerHeight(), Bitmap.Config.ARGB_8888);
                    overlayCanvas = new Canvas(overlayBitmap);
                }
            }
            if (overlayCanvas != null) {
                // Wiped each draw so the previous frame's cut-out does not linger after the bounds
                // move.
                overlayCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

                // Default scrim, kept when the style gives no background color.
                int backgroundColor = SdkDefaults.scrimColor;
                if (style != null && style.getBackgroundColor() != null) {
                    try {
                        int color = Color.parseColor(style.getBackgroundColor());
                        // Any exception while parsing either value leaves the default scrim in
                        // place.
                        backgroundColor = ViewUtils2.withOpacity(color, Float.parseFloat(style.getBorderColor()));
                    } catch (Exception ignored) {
                    }
                }

                // The scrim must be filled before the highlight draws, since the clear paint can
                // only remove what is already there.
                overlayCanvas.drawColor(backgroundColor);
                if (target != null) {
                    target.draw(overlayCanvas, clearPaint);
                }
            }
            if (canvas != null && overlayBitmap != null) {
                canvas.drawBitmap(overlayBitmap, 0, 0, null);
            }
        } catch (Exception e) {
            // Errors are logged and swallowed, so a failed frame leaves the canvas without the
            // overlay instead of throwing.
            Logger2.log("Draw spotlight error: %s", e.getMessage());
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // everything is done in the draw() method
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // not supported
    }

    @Override
    public int getOpacity() {
        // Translucent because the cut-out area is fully transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
