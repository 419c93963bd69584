/*
 * Draws a dimming scrim with a see-through hole over a target rectangle, composed in an off-screen
 * bitmap and then copied onto the view. The constructor fixes the sizes, chooses between a
 * rounded-rect and an oval hole, and reads radius and colour overrides from the style. animateIn
 * drives animationProgress, and each tick invalidates the view so onDraw redraws the scrim at that
 * opacity. The hole is punched with a CLEAR-mode paint.
 */
package abbi.io.abbisdk;


import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SpotlightView extends View {

    /**
     * With the CLEAR xfermode, anything drawn with this paint erases bitmap pixels to transparent,
     * which is what makes the hole.
     */
    public Paint paint;
    public Rect targetRect;

    public int rectWidth;
    public int rectHeight;
    public int screenWidth;
    public int screenHeight;
    public int defaultRadius;
    public int diagonalRadius;
    public boolean isRoundRect;
    public float animationProgress = 0;

    public Bitmap bitmap;
    public Canvas bitmapCanvas;

    public int MIN_RADIUS = ViewUtils2.dpToPx(8);

    /**
     * When non-null these replace defaultRadius as the corner radii or as the base of the oval
     * half-axes.
     */
    @Nullable
    public Integer customRadiusX = null;
    @Nullable
    public Integer customRadiusY = null;

    @Nullable
    public String backCoverColor;
    @Nullable
    public String backCoverAlphaStr;

    /**
     * End value of animateIn; parsed from backCoverAlphaStr, or 0.2 when no string is given.
     */
    public float backCoverAlpha;

    /**
     * When false, onDraw draws nothing beyond the superclass.
     */
    public boolean isShown;

    public SpotlightView(Context context, Rect targetRect, int bitmapWidth, int bitmapHeight,
                         @Nullable ElementStyle style, boolean isShown) {
        super(context);
        this.isShown = isShown;

        paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Point displaySize = ViewUtils2.getScreenSize();
        this.screenWidth = displaySize.x;
        this.screenHeight = displaySize.y;

        this.targetRect = targetRect;
        // Drawing into a separate bitmap makes CLEAR erase only the scrim, not the window beneath
        // the view.
        bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

        // Associate the bitmap to the bitmapCanvas
        bitmapCanvas = new Canvas(bitmap);

        this.rectWidth = this.targetRect.right - this.targetRect.left;
        this.rectHeight = this.targetRect.bottom - this.targetRect.top;

        this.isRoundRect = isRoundShape(rectWidth, rectHeight, screenWidth, screenHeight);
        this.defaultRadius = computeRadius(rectWidth, rectHeight);
        this.diagonalRadius = computeDiagonalRadius(
                new RectF(this.targetRect.left, this.targetRect.top,
                        this.targetRect.right,
                        this.targetRect.bottom));

        if (style != null) {
            // The style's tint and stroke values become the two radius overrides, and its
            // background and border strings give the scrim colour and alpha text.
            customRadiusX = style.getTintColor();
            customRadiusY = style.getStrokeColor();
            backCoverColor = style.getBackgroundColor();
            backCoverAlphaStr = style.getBorderColor();
        }

        // Float.parseFloat throws NumberFormatException on non-numeric text, and that exception
        // leaves the constructor.
        this.backCoverAlpha = backCoverAlphaStr != null
                ? Float.parseFloat(backCoverAlphaStr)
                : 0.2F;
    }

    /**
     * Falls back to SdkDefaults.scrimColor when the colour is absent or fails to parse, and uses
     * the full backCoverAlpha rather than the animated value.
     */
    public int getBackCoverColor() {
        int backCoverDefaultColor = SdkDefaults.scrimColor;

        if (this.backCoverColor != null) {
            try {
                int color = Color.parseColor(this.backCoverColor);
                backCoverDefaultColor = ViewUtils2.withOpacity(color, this.backCoverAlpha);
            } catch (Exception ignored) {
            }
        }
        return backCoverDefaultColor;
    }

    public Rect getRect() {
        return this.targetRect;
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);

        if (!isShown) {
            return;
        }

        // Wipes the previous frame so scrims and holes don't build up across redraws.
        bitmapCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        int backCoverDefaultColor = SdkDefaults.scrimColor;
        if (backCoverColor != null) {
            try {
                int color = Color.parseColor(backCoverColor);
                // Opacity follows animationProgress, so it is 0 until animateIn starts.
                backCoverDefaultColor = ViewUtils2.withOpacity(color, animationProgress);
            } catch (Exception ignored) {
            }
        }

        bitmapCanvas.drawColor(backCoverDefaultColor);

        if (this.isRoundRect) {
            int radiusX = customRadiusX != null ? customRadiusX : defaultRadius;
            int radiusY = customRadiusY != null ? customRadiusY : defaultRadius;
            int rectLeft = this.targetRect.left;
            int rectTop = this.targetRect.top;
            // The hole grows by the radius only when both sides still fit on screen; e.g. left
            // 100, radiusX 24, width 200, screen 1080: 76 > 0 and 324 < 1080, so the hole spans 76
            // to 324.
            boolean hasSpaceFromLeftAndRight = ((rectLeft - radiusX) > 0)
                    && (rectLeft + radiusX + rectWidth) < this.screenWidth;

            boolean hasSpaceFromTopAndBot = ((rectTop - radiusY) > 0)
                    && (rectTop + radiusY + rectHeight) < this.screenHeight;

            if (hasSpaceFromLeftAndRight) {
                rectLeft -= radiusX;
            }

            if (rectLeft < 0) {
                rectLeft = 0;
            }

            if (hasSpaceFromTopAndBot) {
                rectTop -= radiusY;
            }

            if (rectTop < 0) {
                rectTop = 0;
            }

            // Without room to grow, the hole keeps the target's width or height, starting from the
            // clamped edge.
            int rectRight = hasSpaceFromLeftAndRight ? this.targetRect.left + rectWidth + radiusX : rectLeft + rectWidth;
            int rectBottom = hasSpaceFromTopAndBot ? this.targetRect.top + rectHeight + radiusY : rectTop + rectHeight;

            RectF rect = new RectF(rectLeft, rectTop, rectRight, rectBottom);

            // draw punch hole
            bitmapCanvas.drawRoundRect(rect, radiusX, radiusY, this.paint);

            Logger2.info("Spotlight: Left: " + rectLeft + "; Top: " + rectTop + "; Right: " + rectRight + "; Bottom: " + rectBottom);
        } else {
            int holeX = this.targetRect.centerX();
            int holeY = this.targetRect.centerY();

            // For a 200×100 target diagonalRadius is 141, so the oval roughly encloses a 200-wide
            // square centred on the target, plus half the default radius.
            int radiusX = (customRadiusX != null ? customRadiusX : defaultRadius / 2) + diagonalRadius;
            int radiusY = (customRadiusY != null ? customRadiusY : defaultRadius / 2) + diagonalRadius;

            bitmapCanvas.drawOval(new RectF(holeX - radiusX, holeY - radiusY, holeX + radiusX, holeY + radiusY), this.paint);
        }

        if (canvas != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    public final int computeRadius(int width, int height) {
        // Uses a twentieth of the shorter side, raised to MIN_RADIUS; e.g. 400×300 gives 15 px,
        // which is used only if it is at least MIN_RADIUS.
        int radius = Math.min(width, height) / 20;
        return radius < MIN_RADIUS ? MIN_RADIUS : radius;
    }

    public final int computeDiagonalRadius(@NonNull RectF rectF) {
        double longestSide = Math.max((int) rectF.width() / 2, (int) rectF.height() / 2);
        double radius = Math.sqrt(2) / 2;

        // Works out to √2 times half the longest side, the half-diagonal of a square on that side.
        return (int) (radius * longestSide * 2);
    }

    public void animateIn() {
        animateAlpha(0, backCoverAlpha);
    }

    /**
     * Runs for 500 ms; each update stores the value and invalidates the view, so onDraw repaints
     * at that opacity.
     */
    public final void animateAlpha(float from, float to) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500L);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                animationProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }

    public final boolean isRoundShape(int w, int h, int screenWidth, int screenHeight) {
        // radius = (w + h) / 2

        // for large rect screen dimensions / 10 * 4 => 40%
        int radius = (w + h) / 2;
        // Integer division truncates before the multiply; on a 1080-wide screen the threshold is
        // 1080/10*4 = 432.
        boolean isLargeRect = radius > Math.min(screenHeight, screenWidth) / 10 * 4;

        if (isLargeRect) {
            return true;
        }

        int sizeOfRect = ViewUtils2.dpToPx(40);

        // Smaller targets get a rounded rect only if not near-square (side ratio outside 0.8 to
        // 1.2) and the mean side reaches 40 dp; e.g. 300×100 is not near-square, with a mean of
        // 200 px.
        return !(((w * 1.2) > h && h > (w * 0.8))
                || (((h * 1.2) > w && w > (h * 0.8))))
                && radius >= sizeOfRect;
    }
}
